// Stands in for kotlin.Unit (Kotlin stdlib) where Java code names its type: a = the single value.
// Kotlin's Unit is final, so this is a singleton of its own that prints as kotlin.Unit does.
package re;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
