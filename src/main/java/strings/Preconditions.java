package strings;

import java.util.Objects;

/**
 * Small string-building helpers that the compiled code calls in place of inline string
 * concatenation (R8 outlined them into one class). Each returns a new string or a builder
 * already holding the given start.
 */
public final class Preconditions {
    private Preconditions() {}

    public static String concat(String start, Object value) {
        return start + value;
    }

    public static String concatInt(String start, int value) {
        return start + value;
    }

    public static String concatStrings(String start, String value) {
        return start + value;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
