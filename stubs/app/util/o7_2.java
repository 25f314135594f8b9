// Stands in for an obfuscated message type of ML Kit's Firebase-encoders logging config, keyed in app.browser.ViewHelper.p.
package app.util;

public final class o7_2 {
}
