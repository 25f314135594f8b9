package clicks;

import android.view.View;

import app.adapters.FileAdapter;

/**
 * A button acting on a list adapter. Kind 5 is the jog file picker's "select all": every row
 * becomes selected and the rows are redrawn with their check marks. It is the only kind
 * constructed.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int kind;

    public AdapterClickListener(FileAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPositions.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.selectedPositions.add(i);
        }
        adapter.notifyDataSetChanged();
    }
}
