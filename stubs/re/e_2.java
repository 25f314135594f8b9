// Stands in for kotlin.Pair (Kotlin stdlib) where Java builds pairs; toPair() hands on to the real class.
package re;

public final class e_2 {
    public final Object first;
    public final Object second;
    // The obfuscated names of first and second.
    public final Object e0;
    public final Object f0;

    public e_2(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.e0 = first;
        this.f0 = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }
}
