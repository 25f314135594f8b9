/*
 * Runs on the Timer thread once typing pauses: it empties the adapter's pendingTask slot, then
 * posts an UpdateTask to the activity's UI thread, where the captured query is submitted.
 */
package app.home;

import com.sylevio.ufo_browser.initialize.InitializeActivity;

import java.util.TimerTask;

public final class DebounceTask extends TimerTask {
   public final HomeAdapter2 ui;
   public final String query;
   public final ShortcutViewHolder owner;

    public DebounceTask(HomeAdapter2 ui, String query, ShortcutViewHolder owner) {
       super();
       this.ui = ui;
       this.query = query;
       this.owner = owner;
    }

    public void run() {
       ui.pendingTask = null;
       InitializeActivity ctx = (InitializeActivity)ui.context;
       String qry = this.query;
       
       ctx.runOnUiThread(new UpdateTask(ui, qry, owner));
    }
}
