// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.browser.ViewHelper.p.
package app.util;

public final class c5_2 {
    public static final c5_2 a = new c5_2();
}
