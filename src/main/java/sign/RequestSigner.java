/*
 * Hashes the content's UTF-8 bytes with MD5 and writes each of the 16 digest bytes as two hex
 * digits, 32 characters in all.
 */
package sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs request content with its MD5 digest, in lowercase hex.
 */
public class RequestSigner {

    public static String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads with a zero, so 0x0a gives 0a, and a negative byte prints unsigned, so
                // -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
