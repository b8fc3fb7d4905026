/*
 * Checks an RSA signature over purchase data against a Base64-encoded X.509 public key, and turns
 * every failure into a logged false.
 */
package order;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import sdk.huawei.Log;

/**
 * 购买数据验签。
 */
public class SignatureVerifier {

    /**
     * Whether sign (Base64) is the SHA256withRSA signature of data under publicKey (Base64 X.509);
     * false on any error.
     */
    public static boolean verify(String data, String sign, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            // Base64.DEFAULT accepts line breaks in the key text. The decoded bytes must form an
            // X.509 public key structure, or generatePublic throws.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            // The signer must have signed the UTF-8 bytes of the same text, or the check fails.
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            // Bad Base64, a bad key and null input all end here, so a false result does not say
            // which one happened.
            Log.getInstance().e("verify failed: " + e);
            return false;
        }
    }
}
