/*
 * A Callable whose call() branches on kind. Kind 0 returns the value of a ValueSupplier payload;
 * any other kind treats payload as a String key and returns TypeRegistry.INSTANCE's lookup for it.
 */
package app.util;

import java.util.concurrent.Callable;

import registry.TypeRegistry;
import values.ValueSupplier;

public final class DispatchCallable implements Callable {
    /**
     * payload must match kind, a ValueSupplier for 0 and a String otherwise, or call() throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public DispatchCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            default:
                String key = (String) this.payload;
                EntryList entryList = Constants.EMPTY_LIST;
                return TypeRegistry.INSTANCE.lookup(key);
            case 0:
                return ((ValueSupplier) this.payload).get();
        }
    }
}
