// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package rendersource;

public class RenderSource extends app.ads.wiring.SourceProvider {
    public static final RenderSource INSTANCE = new RenderSource();

}
