/*
 * Future task whose work is the object QuaternaryTaskFactory.create() returns, handed to
 * FutureTaskBase.
 */
package app.search;

import app.encoding2.TranscodeParams;

import app.store.FutureTaskBase;

public final class QuaternaryFutureTask extends FutureTaskBase {
    public QuaternaryFutureTask(TranscodeParams transcodeParams) {
        super(QuaternaryTaskFactory.create());
    }
}
