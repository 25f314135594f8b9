/*
 * Holds per-connection state: the host, an entry list, and a replaceable item store and rate
 * limiter that start as in-memory and default instances.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

import app.defaults.DefaultRateLimiter;
import app.host.ConnectionHost;
import app.items.ItemStore;
import app.items.MemoryItemStore;
import app.limits.RateLimiter;
import app.listeners.FileItemListener;

public class ConnectionState {
    public final ConnectionHost host;
    public final List entries = new ArrayList();
    /**
     * Volatile so that a store or limiter assigned by one thread is seen by others without
     * locking.
     */
    public volatile ItemStore store;
    public volatile RateLimiter limiter;

    public ConnectionState(ConnectionHost connectionHost) {
        MemoryItemStore memoryStore = new MemoryItemStore();
        DefaultRateLimiter rateLimiter = new DefaultRateLimiter(17);
        this.host = connectionHost;
        this.store = memoryStore;
        this.limiter = rateLimiter;
        // Registered after every field is set, because the listener receives this; the host must
        // implement FileItemListener or the cast throws ClassCastException.
        StateListener listener = new StateListener(this);
        ((FileItemListener) connectionHost).addListener(listener);
    }
}
