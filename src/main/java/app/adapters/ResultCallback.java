package app.adapters;

import callbacks.ResultHandler;

import recycler.ItemAdapter;

/**
 * Holds an adapter and a kind number; it declares no methods itself.
 */
public final class ResultCallback implements ResultHandler {
    public final int kind;
    public final Object target;

    public ResultCallback(ItemAdapter target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
