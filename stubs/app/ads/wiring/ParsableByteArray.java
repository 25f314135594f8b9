// Stands in for ExoPlayer's ParsableByteArray (bundled in Google Mobile Ads): big-endian reads over a byte array.
package app.ads.wiring;

public final class ParsableByteArray {
    public byte[] data;
    private int position;
    private int limit;

    /**
     * The kind argument is ignored.
     */
    public ParsableByteArray(int limit, int kind) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * ExoPlayer checks the new position against limit; this stub does not.
     */
    public void skipBytes(int bytes) {
        position += bytes;
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
