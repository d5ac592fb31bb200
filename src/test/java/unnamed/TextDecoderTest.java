/*
 * Checks that decodeBytes keeps a UTF-8 body's length and changes its first byte, that
 * decodeToString restores the text, and that an empty body decodes to an empty string.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TextDecoderTest {

    @Test
    public void bodyCodingRoundTripsAndChangesTheBytes() {
        // Non-ASCII letters in the nick make the round trip cover multi-byte UTF-8 sequences.
        byte[] plain = "{\"lang\":\"vi\",\"nick\":\"Đọc\"}".getBytes(StandardCharsets.UTF_8);
        byte[] coded = TextDecoder.decodeBytes(plain);
        assertEquals(plain.length, coded.length);
        assertEquals((byte) 0xB7, coded[0]); // '{' = 0x7B with its nibbles swapped
        assertEquals(new String(plain, StandardCharsets.UTF_8), TextDecoder.decodeToString(coded.clone()));
    }

    @Test
    public void emptyBodyDecodesToEmptyString() {
        assertEquals("", TextDecoder.decodeToString(new byte[0]));
    }
}
