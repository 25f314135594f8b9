// Stands in for kotlin.Pair (Kotlin stdlib, final) where ThumbnailStickerTask builds pairs; toPair() hands on to the real class.
package core;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }
}
