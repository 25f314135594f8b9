package app.shortcut;

import android.view.View;

/** A tap on a browsing-site row: hands (position, site) to the holder's listener. */
public final class ShortcutClickAction implements View.OnClickListener {
    public final ShortcutDraggableHolder holder;
    public final int position;
    public final Object item;

    public ShortcutClickAction(ShortcutDraggableHolder holder, int position, Object item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.listener.invoke(position, item);
    }
}
