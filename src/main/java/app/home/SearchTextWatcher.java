/*
 * Debounces edits: each afterTextChanged cancels the adapter's pending task and schedules a new
 * DebounceTask 400 ms later, storing it in the adapter's pendingTask so the next edit or a
 * HomeCallback can cancel it.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;
import java.util.TimerTask;

public final class SearchTextWatcher implements TextWatcher {
   public final HomeAdapter2 ui;
   public final ShortcutViewHolder owner;
   private Timer timer;

    public SearchTextWatcher(HomeAdapter2 ui, ShortcutViewHolder owner) {
       this.ui = ui;
       this.owner = owner;
    }
    
    public void afterTextChanged(Editable s) 
    {
       // A null Editable passes a null query on to DebounceTask.
       String qry = s != null ? s.toString() : null;    
       TimerTask pendingTask = ui.pendingTask;
       if (pendingTask != null)
          pendingTask.cancel();
         
       HomeAdapter2 adapter = ui;
       // One Timer per watcher, created on the first edit and reused, so all its tasks run on the
       // same background thread.
       if (timer == null) timer = new Timer();
       DebounceTask dbTask = new DebounceTask(ui, qry, owner);
       long delayMillis = 400L;
       timer.schedule(dbTask, delayMillis);
       adapter.pendingTask = dbTask;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
