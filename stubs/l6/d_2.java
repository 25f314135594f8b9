// Stands in for an obfuscated Play services interface that app.browser.ViewHelper implements without calling any member.
package l6;

public interface d_2 {
}
