package order;

import java.io.UnsupportedEncodingException;

/**
 * 签名编码：文本后接密钥的MD5摘要。
 */
public class StringCodec {

    /** The MD5 hex digest of text followed by key, in the given charset. */
    public static String encode(String text, String key, String charset)
            throws UnsupportedEncodingException {
        return Md5Util.md5((text + key).getBytes(charset));
    }
}
