// Adapter for the Kotlin compiler's outlined string concatenation under an invented name: a StringBuilder holding the parts in order.
package concat;

public final class Builders {
    private Builders() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
