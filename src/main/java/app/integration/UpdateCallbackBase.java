/*
 * Base for update callbacks, holding the update manager, a tagged logger and the task source that
 * subclasses complete. By default each callback first makes sure the manager's delegate is
 * initialized and then logs its own name.
 */
package app.integration;

import common.UpdateCallback;

import android.os.Bundle;

import completion.ConcurrentNavigableMapCreator;

import logging.TaggedLogger;

public abstract class UpdateCallbackBase extends UpdateCallback {

    public final UpdateManager manager;

    public final TaggedLogger logger;

    /**
     * Completion target that subclasses resolve with a result or an exception.
     */
    public final ConcurrentNavigableMapCreator taskSource;

    public UpdateCallbackBase(UpdateManager manager, TaggedLogger logger, ConcurrentNavigableMapCreator taskSource) {
        super();
        this.manager = manager;
        this.logger = logger;
        this.taskSource = taskSource;
    }

    @Override
    public void onCompleteUpdate(Bundle state) {
        // Initialization runs before logging, and overriding subclasses keep the same order.
        this.manager.delegate.ensureInitialized();
        this.logger.logInfo(4, "onCompleteUpdate", (Object[]) new Object[0]);
    }

    @Override
    public void onRequestInfo(Bundle state) {
        this.manager.delegate.ensureInitialized();
        this.logger.logInfo(4, "onRequestInfo", (Object[]) new Object[0]);
    }
}
