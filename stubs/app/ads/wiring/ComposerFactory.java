// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class ComposerFactory {
    public ComposerFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7) {
    }
}
