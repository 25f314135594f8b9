// Stands in for an obfuscated message type of ML Kit's Firebase-encoders logging config, keyed in app.browser.ViewHelper.p.
// R8 merged a kotlin-reflect type helper in too: v = makeNotNullable, which with no type model in the app returns the type as is.
package app.util;

public final class o1_2 {
    public static gh.x_2 v(gh.x_2 type) {
        return type;
    }
}
