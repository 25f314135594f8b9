/*
 * Future task whose work is the object SecondaryTaskFactory.create() returns, handed to
 * FutureTaskBase.
 */
package app.search;

import app.encoding2.DecodingParams;

import app.store.FutureTaskBase;

public final class SecondaryFutureTask extends FutureTaskBase {
    public SecondaryFutureTask(DecodingParams decodingParams) {
        super(SecondaryTaskFactory.create());
    }
}
