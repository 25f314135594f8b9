// Stands in for protobuf-lite's ByteString.
package app.data;

public abstract class Bytes {
    /**
     * This is null here, unlike protobuf's empty ByteString.
     */
    public static final Bytes EMPTY = null;
    public int hash;

    public abstract byte byteAt(int index);

    public abstract Bytes substring(int begin, int end);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public static int checkRange(int begin, int end, int size) {
        return 0;
    }
}
