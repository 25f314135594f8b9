// Stands in for an obfuscated library interface that app.browser.ViewHelper implements without calling any member.
package i2;

public interface g_2 {
}
