package app.util;

/**
 * Collection helpers that the compiled code reaches through one merged class. Only the members
 * that callers in the build use are here.
 */
public final class CollectionsKt {
    private CollectionsKt() {}

    /**
     * The message for a position index outside 0..size, e.g. "index (5) must not be greater than
     * size (3)". A negative size is itself an error.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
