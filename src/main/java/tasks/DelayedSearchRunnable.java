package tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ShortcutAdapter;

import com.sylevio.ufo_browser.MainActivity;

/**
 * The address bar's debounced search (DelayedSearchTask posts it, kind 26, to the UI thread): the
 * shortcut grid shown while the title is edited is filtered by the typed text.
 */
public final class DelayedSearchRunnable implements Runnable {
    public final String query;
    public final MainActivity activity;
    public final kotlin.jvm.internal.Ref.BooleanRef flagRef;
    public final int kind;

    public DelayedSearchRunnable(String query, android.app.Activity activity, kotlin.jvm.internal.Ref.BooleanRef flagRef, int kind, Object unused) {
        this.query = query;
        this.activity = (MainActivity) activity;
        this.flagRef = flagRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = activity.shortcutLayoutBinding.listOfShortcut.getAdapter();
        if (adapter instanceof ShortcutAdapter) {
            ((ShortcutAdapter) adapter).filter(query);
        }
    }
}
