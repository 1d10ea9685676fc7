/*
 * Turns the body stream into text: string() copies every byte into memory in 8192-byte chunks,
 * then decodes them with the set charset or, if none is set, UTF-8.
 */
package com.qualerel.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * http 应答体: the stream is read once, on the first string() call, and closed.
 */
public class RealResponseBody {
    private final InputStream mInputStream;
    private Charset mCharset;
    private String mString;

    public RealResponseBody(InputStream inputStream) {
        mInputStream = inputStream;
    }

    /**
     * Has an effect only before the first string() call, because the cached text is never decoded
     * again.
     */
    public void setCharset(Charset charset) {
        mCharset = charset;
    }

    public String string() {
        if (mString == null) {
            try (InputStream in = mInputStream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                mString = new String(out.toByteArray(), mCharset != null ? mCharset : StandardCharsets.UTF_8);
            } catch (IOException e) {
                // The checked IOException becomes unchecked, so string() declares none and callers
                // such as DefaultJsonResponse need no try block.
                throw new UncheckedIOException(e);
            }
        }
        return mString;
    }
}
