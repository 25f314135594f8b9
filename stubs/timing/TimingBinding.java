// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package timing;

public class TimingBinding extends app.ads.wiring.StaticFactory {
    public static final TimingBinding INSTANCE = new TimingBinding();

}
