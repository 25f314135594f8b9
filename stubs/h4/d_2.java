// Stands in for an obfuscated library function interface b_3(Object), implemented by app.browser.ViewHelper.
package h4;

public interface d_2 {
    Object b_3(Object input);
}
