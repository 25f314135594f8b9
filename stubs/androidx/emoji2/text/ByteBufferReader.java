// Stand-in for emoji2's private MetadataListReader.ByteBufferReader, which app.util.MetadataUtils constructs.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class ByteBufferReader {
    public final ByteBuffer buffer;

    /**
     * Keeps the buffer's byte order; emoji2 forces big-endian.
     */
    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void skip(int count) {
        buffer.position(buffer.position() + count);
    }

    public long readUnsignedInt() {
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
