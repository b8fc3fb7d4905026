/*
 * Checks how LineReader splits lines: each line ends at LF, a CR just before LF is dropped, a lone
 * CR stays in the line, and EOFException follows the last line. It also refuses reads after close,
 * an ISO-8859-1 charset and a zero buffer capacity.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LineReaderTest {
    private static InputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void splitsOnLfDroppingCrAlsoAcrossRefills() throws IOException {
        // Capacity 3 forces many buffer refills, so CRLF pairs and the two-byte UTF-8 é can fall
        // across refill boundaries; the results must still match the 8192 run.
        for (int capacity : new int[] {8192, 3}) {
            LineReader r = new LineReader(in("ab\r\n\nc\rdé12\r\nlast\n"), capacity, StandardCharsets.UTF_8);
            assertEquals("ab", r.readLine());
            assertEquals("", r.readLine());
            assertEquals("c\rdé12", r.readLine());
            assertEquals("last", r.readLine());
            assertThrows(EOFException.class, r::readLine);
        }
    }

    @Test
    public void closedReaderAndOtherCharsetsRefused() throws IOException {
        LineReader r = new LineReader(in("a\n"), StandardCharsets.UTF_8);
        r.close();
        assertThrows(IOException.class, r::readLine);
        assertThrows(IllegalArgumentException.class, () -> new LineReader(in("a\n"), StandardCharsets.ISO_8859_1));
        assertThrows(IllegalArgumentException.class, () -> new LineReader(in("a\n"), 0, StandardCharsets.UTF_8));
    }
}
