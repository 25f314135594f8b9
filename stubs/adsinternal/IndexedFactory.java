// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package adsinternal;

public class IndexedFactory {
    public IndexedFactory(int a0, Object a1) {
    }
    public IndexedFactory(int a0) {
    }
}
