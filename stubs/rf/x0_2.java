// Stands in for an obfuscated kotlin-reflect interface that app.browser.ViewHelper implements without calling any member.
package rf;

public interface x0_2 {
}
