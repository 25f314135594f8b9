// Stands in for Gson's message helper under the R8 name the merged copies use (a StringBuilder started with the text).
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static StringBuilder buildMessage(String start) {
        return new StringBuilder(start);
    }
}
