/*
 * Store base seeded with SessionUtils.createDefault() rather than the passed configuration.
 */
package app.session;

import app.encoding2.SessionConfig;
import app.store.StoreBase;

public final class BaseHolder extends StoreBase {
    public BaseHolder(SessionConfig config) {
        super(SessionUtils.createDefault());
    }
}
