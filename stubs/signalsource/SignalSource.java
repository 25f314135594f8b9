// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package signalsource;

public class SignalSource extends app.ads.wiring.SourceProvider {
    public static final SignalSource INSTANCE = new SignalSource();

}
