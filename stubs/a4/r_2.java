// Stands in for the Kotlin compiler's outlined string concatenation helper: q = prefix + value.
package a4;

public final class r_2 {
    private r_2() {
    }

    public static String q(String prefix, String value) {
        return prefix + value;
    }
}
