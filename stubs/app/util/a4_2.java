// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.browser.ViewHelper.p.
package app.util;

public final class a4_2 {
    public static final a4_2 a = new a4_2();
}
