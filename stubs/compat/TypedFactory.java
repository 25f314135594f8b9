// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package compat;

public class TypedFactory {
    public TypedFactory(int a0) {
    }
}
