/*
 * Adapts an okio Buffer to the OutputStream API. Writes go straight into the buffer, while close
 * and flush do nothing, so the buffer stays usable after the stream is closed.
 */
package unnamed;

import okio.Buffer;

import java.io.OutputStream;

public class ByteSinkOutputStream extends OutputStream {

	public final Buffer sink;

	public ByteSinkOutputStream(Buffer sink) {
		this.sink = sink;
	}

	@Override
	public void write(int aB) {
		// Only the low 8 bits of the int are kept, as OutputStream.write(int) requires.
		sink.writeByte((byte) aB);
	}

	@Override
	public void write(byte[] aBArr, int aOff, int aLen) {
		sink.write(aBArr, aOff, aLen);
	}

	@Override
	public void close() {
	}

	@Override
	public String toString() {
		return sink + ".outputStream()";
	}

	@Override
	public void flush() {
		/* can no-op */
	}

}
