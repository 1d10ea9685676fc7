/*
 * Provides shared output buffering for a block-based decoder. A subclass's decode(byte[], int,
 * int) writes bytes into buffer at pos, and readResults copies them out from readPos. The public
 * decode methods reset all state, feed the whole input once, then call again with an end marker so
 * the subclass can flush, and finally copy the pos bytes written.
 */
package app.codec;

import app.charset.CharsetCodec;

public abstract class BaseNCodec {

    private final int unencodedBlockSize;

    private final int encodedBlockSize;

    protected final int lineLength;

    private final int chunkSeparatorLength;

    protected byte[] buffer;

    protected int pos;

    private int readPos;

    protected final byte PAD = '=';

    protected int currentLine;

    protected int modulus;

    protected boolean eof;

    protected BaseNCodec(int unencodedBlockSize, int encodedBlockSize, int lineLength, int chunkSeparatorLength) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Rounded down to whole encoded blocks, and 0 unless both it and the separator length are
        // positive. With encodedBlockSize 4, a lineLength of 75 becomes 72.
        this.lineLength = (lineLength > 0 && chunkSeparatorLength > 0) ? (lineLength / encodedBlockSize * encodedBlockSize) : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;
    }

    private void resizeBuffer() {
        if (null == buffer) {
            buffer = new byte[getDefaultBufferSize()];
            pos = 0;
            readPos = 0;
        } else {
            byte[] b = new byte[buffer.length * 2];
            System.arraycopy(buffer, 0, b, 0, buffer.length);
            buffer = b;
        }
    }

    /**
     * Grows at most once per call: the buffer is created when absent, or doubled when it has fewer
     * than size bytes free after pos.
     */
    protected void ensureBufferSize(int size) {
        if ((null == buffer) || (buffer.length < pos + size)) {
            resizeBuffer();
        }
    }

    int available() {
        if (buffer != null) {
            return pos - readPos;
        }
        return 0;
    }

    /**
     * Copies at most bytesPerAtom unread bytes and advances readPos. Once everything is read the
     * buffer is dropped. With no buffer it returns -1 after eof is set, otherwise 0.
     */
    int readResults(byte[] b, int bPos, int bytesPerAtom) {
        if (null != buffer) {
            int len = Math.min(available(), bytesPerAtom);
            System.arraycopy(buffer, readPos, b, bPos, len);
            readPos += len;
            if (readPos >= pos) {
                buffer = null;
            }
            return len;
        } else {
            return eof ? -1 : 0;
        }
    }

    protected boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (null == arrayOctet) {
            return false;
        }
        for (byte element : arrayOctet) {
            if (PAD == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    protected int getDefaultBufferSize() {
        return 8192;
    }

    private void reset() {
        buffer = null;
        pos = 0;
        readPos = 0;
        currentLine = 0;
        modulus = 0;
        eof = false;
    }

    public byte[] decode(String pArray) {
        return decode(CharsetCodec.encodeUtf8(pArray));
    }

    /**
     * Null or empty input comes back unchanged. The second call passes EOF (-1) as inAvail to mark
     * the end. The result can be sized by pos because reset left readPos at 0.
     */
    public byte[] decode(final byte[] pArray) {
        reset();
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        decode(pArray, 0, pArray.length);
        decode(pArray, 0, EOF);

        final byte[] result = new byte[pos];
        readResults(result, 0, result.length);
        return result;
    }

    abstract void decode(byte[] in, int inPos, int inAvail);

    protected abstract boolean isInAlphabet(byte b);

    private static final int EOF = -1;
}
