// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.providers;

public class SecondaryRouteHolder {
    public static Object SHARED;
}
