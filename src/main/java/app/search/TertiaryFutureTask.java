/*
 * Future task whose work is the object TertiaryTaskFactory.create() returns, handed to
 * FutureTaskBase.
 */
package app.search;

import app.encoding2.StreamParams;

import app.store.FutureTaskBase;

public final class TertiaryFutureTask extends FutureTaskBase {
    public TertiaryFutureTask(StreamParams streamParams) {
        super(TertiaryTaskFactory.create());
    }
}
