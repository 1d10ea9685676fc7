/*
 * Checks CharsetCodec's encode and decode by charset name and their UTF-8 shortcuts, that null
 * passes through as null, and that an unknown name throws IllegalStateException in either
 * direction.
 */
package app.charset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CharsetCodecTest {

    @Test
    public void roundTripsInTheGivenCharset() {
        byte[] latin = CharsetCodec.encode("é", "ISO-8859-1");
        // é is one byte in ISO-8859-1 but two in UTF-8, so a single 0xE9 shows that the named
        // charset was used.
        assertArrayEquals(new byte[]{(byte) 0xe9}, latin);
        assertEquals("é", CharsetCodec.decode(latin, "ISO-8859-1"));
        assertEquals("推送", CharsetCodec.decodeUtf8(CharsetCodec.encodeUtf8("推送")));
    }

    @Test
    public void nullGivesNull() {
        assertNull(CharsetCodec.encode(null, "UTF-8"));
        assertNull(CharsetCodec.decode(null, "UTF-8"));
    }

    @Test(expected = IllegalStateException.class)
    public void unknownCharsetThrowsOnEncode() {
        CharsetCodec.encode("a", "no-such-charset");
    }

    @Test(expected = IllegalStateException.class)
    public void unknownCharsetThrowsOnDecode() {
        CharsetCodec.decode(new byte[]{1}, "no-such-charset");
    }
}
