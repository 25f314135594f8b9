// Stands in for the Kotlin compiler's outlined StringBuilder helper: H appends prefix, value and suffix.
package u7;

public final class o_2 {
    private o_2() {
    }

    public static StringBuilder H(StringBuilder builder, String prefix, long value, String suffix) {
        return builder.append(prefix).append(value).append(suffix);
    }
}
