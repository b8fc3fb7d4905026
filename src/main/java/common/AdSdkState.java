package common;

/**
 * Shared state of the channel's ad SDK.
 */
public class AdSdkState {
    /**
     * Ad SDK status: 0 not started, 2 initialized.
     */
    public static int adStatus;
}
