/*
 * Single-argument callback whose behavior is fixed by the constructor used. Kind 0, built with a
 * HomeAdapter2, takes a query string, cancels and clears the adapter's pending debounced task, and
 * submits the query at once; kind 1, built with a HomeAdapter, takes a HomeInfo, writes its URL
 * into the holder's URL box and hides the keyboard. Both branches cast owner.binding to
 * HomeLayoutAccessBinding, so the holder must be a kind 0 ShortcutViewHolder.
 */
package app.home;

import com.sylevio.ufo_browser.databinding.HomeLayoutAccessBinding;
import app.ui.helpers.BrowserUtilsKt;

import com.sylevio.ufo_browser.common.model.InitHome;
import com.sylevio.ufo_browser.initialize.InitializeActivity;

import android.widget.AutoCompleteTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.TimerTask;

public final class HomeCallback extends Lambda implements Function1 {
    public final int kind;
    public final ShortcutViewHolder owner;
    public final Object target;

    public HomeCallback(HomeAdapter2 adp, ShortcutViewHolder owner) {
       super(1);
       this.kind = 0;
       this.target = adp;
       this.owner = owner;
    }

    public HomeCallback(ShortcutViewHolder owner, HomeAdapter adp) {
       super(1);
       this.kind = 1;
       this.owner = owner;
       this.target = adp;
    }


    @Override
    public Object invoke(Object value) {
       switch(this.kind) {
       case 0:
          String query = (String)value;
          BrowserUtilsKt.requireParameterNotNull(query, "it");
          // Cancelling first keeps a queued DebounceTask from resubmitting older text after this
          // immediate submit.
          TimerTask pendingTask = ((HomeAdapter2)this.target).pendingTask;
          if(pendingTask != null) {
             pendingTask.cancel();
          }

          HomeAdapter2 adapter = (HomeAdapter2)this.target;
          adapter.pendingTask = (TimerTask)null;
          // This constructor order gives a kind 0 ViewCallback, which updates the URL box and the
          // selection.
          HomeAdapter2.submitUrl(adapter, query, new ViewCallback(this.owner, adapter));
          return Unit.INSTANCE;
       default:
          InitHome.HomeInfo info = (InitHome.HomeInfo)value;
          BrowserUtilsKt.requireParameterNotNull(info, "it");
          ((AutoCompleteTextView)((HomeLayoutAccessBinding)this.owner.binding).homeUrl).setText(info.getUrl());
          BrowserUtilsKt.hideKeyboardAndResetFocus((InitializeActivity)((HomeAdapter)this.target).context, (AutoCompleteTextView)((HomeLayoutAccessBinding)this.owner.binding).homeUrl);
          return Unit.INSTANCE;
       }
    }
}
