// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.browser.ViewHelper.p.
package app.util;

public final class e6_2 {
    public static final e6_2 a = new e6_2();
}
