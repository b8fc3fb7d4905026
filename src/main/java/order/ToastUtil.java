package order;

/**
 * MessageToast under the name the user functions use.
 */
public class ToastUtil extends MessageToast {
}
