// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.browser.ViewHelper.p.
package app.util;

public final class f5_2 {
    public static final f5_2 a = new f5_2();
}
