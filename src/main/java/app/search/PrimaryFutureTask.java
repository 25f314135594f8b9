/*
 * Future task whose work is the object PrimaryTaskFactory.create() returns, handed to
 * FutureTaskBase.
 */
package app.search;

import app.encoding2.EncodingParams;

import app.store.FutureTaskBase;

public final class PrimaryFutureTask extends FutureTaskBase {
    public PrimaryFutureTask(EncodingParams encodingParams) {
        super(PrimaryTaskFactory.create());
    }
}
