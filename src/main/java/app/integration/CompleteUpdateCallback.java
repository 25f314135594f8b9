/*
 * Completes a pending task when an update-complete callback arrives. It reads the error code from
 * the incoming bundle and resolves the task with either a null result or an InstallError.
 */
package app.integration;

import android.os.Bundle;

import completion.ConcurrentNavigableMapCreator;

import errors.InstallError;

import logging.TaggedLogger;

public final class CompleteUpdateCallback extends UpdateCallbackBase {

    public CompleteUpdateCallback(UpdateManager updateManager, ConcurrentNavigableMapCreator taskSource) {
        super(updateManager, new TaggedLogger("OnCompleteUpdateCallback"), taskSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        this.manager.delegate.ensureInitialized();
        this.logger.logInfo(4, "onCompleteUpdate", new Object[0]);
        // A missing "error.code" reads as -2, so an absent code counts as a failure; only 0 yields
        // a null result.
        int i = bundle.getInt("error.code", -2);
        if (i != 0) {
            this.taskSource.setException(new InstallError(i, 1));
        } else {
            this.taskSource.setResult(null);
        }
    }
}
