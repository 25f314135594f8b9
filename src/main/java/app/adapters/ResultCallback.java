/*
 * Implements ResultHandler by storing a RecyclerView adapter as `source` together with a kind
 * number.
 */
package app.adapters;

import callbacks.ResultHandler;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultCallback implements ResultHandler {
    public final int kind;
    public final Object source;

    public ResultCallback(RecyclerView.Adapter target, int kind) {
        this.kind = kind;
        this.source = target;
    }
}
