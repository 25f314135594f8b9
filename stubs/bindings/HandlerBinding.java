// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package bindings;

public class HandlerBinding extends app.ads.wiring.StaticFactory {
    public static final HandlerBinding INSTANCE = new HandlerBinding();

}
