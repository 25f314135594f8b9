/*
 * Hands the host and the type class to ListenerBase.
 */
package app.ads.wiring;

public final class TypedDispatcher extends ListenerBase {
    public TypedDispatcher(kb.Host host, j.Options options, Class type) {
        super(host, type);
    }
}
