// Stands in for protobuf-lite's ByteString.BoundedByteString.
package app.data;

public final class BoundedBytes extends Bytes {
    /**
     * The arguments are ignored: size is 0, every byte is 0 and substring gives null.
     */
    public BoundedBytes(byte[] bytes, int offset, int length) {
    }

    @Override
    public byte byteAt(int index) {
        return 0;
    }

    @Override
    public Bytes substring(int begin, int end) {
        return null;
    }

    @Override
    public byte internalByteAt(int index) {
        return 0;
    }

    @Override
    public int size() {
        return 0;
    }
}
