// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.providers;

public class ExecutorFactory extends app.ads.wiring.ValueFactory {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

}
