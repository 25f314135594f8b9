// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package client;

public class HttpClientProvider implements app.ads.wiring.InstanceProvider {
    public Object get() {
        return null;
    }
}
