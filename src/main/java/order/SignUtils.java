package order;

/**
 * 校验服务器的签名。
 */
public class SignUtils {

    /** The sign the order check server expects: the MD5 hex digest of the text. */
    public static String sign(String text) {
        return Md5Util.md5(text);
    }
}
