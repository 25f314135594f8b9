package app.core;

/**
 * String-building helpers that the compiled code calls in place of inline concatenation (R8
 * outlined them into one class).
 */
public final class DescriptorBuilder {
    private DescriptorBuilder() {}

    /**
     * Appends the int and the closing character to the builder and returns the finished string.
     */
    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
