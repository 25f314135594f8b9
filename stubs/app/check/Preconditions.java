// Stands in for the Preconditions.checkNotNull that the first commit names app.check.Preconditions.
package app.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object value) {
        return value;
    }
}
