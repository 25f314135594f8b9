// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package app.ads.wiring;

public class ServiceHolder {
    public AdSession connection;
    public java.util.List listeners = new java.util.ArrayList();
}
