// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.browser.ViewHelper.p.
package f6;

public final class w2_2 {
    public static final w2_2 a = new w2_2();
}
