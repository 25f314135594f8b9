// Stands in for a Google Mobile Ads internal factory of a session object.
package app.ads.wiring;

public class SessionFactory {
    public Object create() {
        return null;
    }
}
