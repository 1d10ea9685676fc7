/*
 * Converts strings to bytes and back in a named charset. A null input yields null, and an unknown
 * charset name becomes an unchecked IllegalStateException instead of the checked exception. The
 * UTF-8 helpers only fix the charset argument.
 */
package app.charset;

import java.io.UnsupportedEncodingException;

public class CharsetCodec {

    public static byte[] encode(String string, String charset) {
        if (string == null)
            return null;
        try {
            return string.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw encodingError(charset, e);
        }
    }

    public static byte[] encodeUtf8(String string) {
        return encode(string, "UTF-8");
    }

    /**
     * The message joins the charset name and the caught exception's text. The exception is not
     * attached as the cause.
     */
    private static IllegalStateException encodingError(String charset, UnsupportedEncodingException e) {
        return new IllegalStateException(charset + ": " + e);
    }

    public static String decode(byte[] bytes, String charset) {
        if (bytes == null)
            return null;
        try {
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            throw encodingError(charset, e);
        }
    }

    public static String decodeUtf8(byte[] bytes) {
        return decode(bytes, "UTF-8");
    }
}
