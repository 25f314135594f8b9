// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.browser.ViewHelper.p.
package app.util;

public final class e5_2 {
    public static final e5_2 a = new e5_2();
}
