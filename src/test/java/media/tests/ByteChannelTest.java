/*
 * Tests SourceByteChannel, which fills a buffer from a ByteSource on demand through awaitContent,
 * and StreamCopier.copyTo reading from such a channel. awaitContent returns TRUE once at least the
 * requested count is buffered. It returns FALSE when the source ends or fails first, and in that
 * case closed is set and signal completes.
 */
package media.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.stream.SourceByteChannel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;
import sources.ByteSource;
import streams.StreamCopier;

/** The byte-channel fill loop behind awaitContent. */
public class ByteChannelTest {
    @Test
    public void fillsUntilEnoughBytesThenClosesAtTheEnd() {
        SourceByteChannel channel = new SourceByteChannel(new ByteSource(new ByteArrayInputStream(new byte[10])));
        // 10 bytes are available and 4 are asked for, so the call succeeds and the channel stays
        // open.
        assertEquals(Boolean.TRUE, channel.awaitContent(4, null));
        assertTrue(channel.buffer.size() >= 4);
        assertNull(channel.closed);
        // 100 is more than the 10 bytes the source holds, so reaching the end gives FALSE and
        // closes the channel.
        assertEquals(Boolean.FALSE, channel.awaitContent(100, null));
        assertNotNull(channel.closed);
        assertTrue(channel.signal.isCompleted());
    }

    @Test
    public void aFailingSourceEndsTheChannel() {
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        SourceByteChannel channel = new SourceByteChannel(new ByteSource(failing));
        // The read's IOException does not escape: it ends the channel just as end of input would.
        assertEquals(Boolean.FALSE, channel.awaitContent(1, null));
        assertNotNull(channel.closed);
    }

    @Test
    public void copyToStreamCopiesUpToTheLimit() throws Exception {
        byte[] data = new byte[20_000];
        // (byte) i repeats every 256 bytes, so a misplaced or dropped chunk changes the copied
        // array.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        SourceByteChannel channel = new SourceByteChannel(new ByteSource(new ByteArrayInputStream(data)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 15,000 limit on 20,000 bytes, exactly the first 15,000 are copied, and that count
        // is returned.
        assertEquals(15_000L, StreamCopier.copyTo(channel, out, 15_000, null));
        assertArrayEquals(java.util.Arrays.copyOf(data, 15_000), out.toByteArray());
    }
}
