/*
 * Adapts a blocking InputStream to Source, checking the timeout and then reading straight into the
 * sink's tail segment, at most one segment's free room per call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource
        implements Source {

    public final Timeout timeout;
    public final InputStream inputStream;

    public InputStreamSource(Timeout timeout, InputStream inputStream) {
        this.timeout = timeout;
        this.inputStream = inputStream;
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {

        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        // A zero request returns before the timeout or stream is touched.
        if (byteCount == 0) return 0;

        try {
        	timeout.throwIfReached();

        Segment tail = sink.writableSegment(1);
        // Segments hold 8192 bytes, so a tail with limit 8000 and a request of 1000 copies at most
        // 192, and callers may get fewer bytes than asked.
        int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
        int bytesRead = inputStream.read(tail.data, tail.limit, maxToCopy);

        if (bytesRead == -1) return -1;

        // Limit and buffer size must grow together or the buffer's count drifts from its segments.
        tail.limit += bytesRead;
        sink.size += bytesRead;
        return bytesRead;
        } catch (AssertionError e) {
            // Only the socket-name assertion is turned into an IOException; others are rethrown
            // unchanged.
            if (Util.isAndroidGetsocknameError(e)) throw new IOException(e);
            throw e;
        }
    }

    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public String toString() {
        return "source(" + inputStream + ")";
    }
}
