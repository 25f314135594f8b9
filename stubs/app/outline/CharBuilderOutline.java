// Stands in for an R8 outline of the Kotlin string template: a StringBuilder starting with one character.
package app.outline;

public final class CharBuilderOutline {
    private CharBuilderOutline() {
    }

    public static StringBuilder start(char first) {
        return new StringBuilder().append(first);
    }
}
