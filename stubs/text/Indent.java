// Adapter for kotlin.text StringsKt.trimIndent under an invented name; hands on to the Kotlin stdlib.
package text;

import kotlin.text.StringsKt;

public final class Indent {
    private Indent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
