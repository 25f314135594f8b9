// Stands in for an obfuscated kotlin-reflect interface with e(String, String), implemented by app.browser.ViewHelper.
package cg;

public interface g_2 {
    String e(String first, String second);
}
