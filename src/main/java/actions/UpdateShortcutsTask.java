/*
 * Coroutine body that pushes a new shortcut list into the shortcut RecyclerView. It acts only
 * while that view is visible and its adapter is a ShortcutAdapter; in any other case the list is
 * dropped. The adapter's own allItems list is refilled in place rather than replaced, so the
 * adapter keeps the same list object.
 */
package actions;

import android.view.View;

import com.sylevio.ufo_browser.MainActivity;

import java.util.List;

import app.adapters.ShortcutAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch.CommonUtils;
import functional.invoke.BinaryFunction;
import androidx.recyclerview.widget.RecyclerView;

public final class UpdateShortcutsTask extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;
    public final List shortcuts;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((UpdateShortcutsTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        View listOfShortcut = this.activity.getShortcutLayoutBinding().listOfShortcut;
        // 0 is View.VISIBLE; a list that is invisible or gone is not touched.
        if (listOfShortcut.getVisibility() == 0) {
            RecyclerView.Adapter originalAdapter = this.activity.getShortcutLayoutBinding().listOfShortcut.getAdapter();
            // Any other adapter type, or none, becomes null here, so the update is skipped instead
            // of failing on the cast.
            if (!(originalAdapter instanceof ShortcutAdapter)) {
                originalAdapter = null;
            }
            ShortcutAdapter shortcutAdapter = (ShortcutAdapter) originalAdapter;
            if (shortcutAdapter != null) {
                List newShortcuts = this.shortcuts;
                List allItems = shortcutAdapter.allItems;
                // Clear then addAll keeps the new order. notifyDataSetChanged then rebinds every
                // row, since no finer change set is computed.
                allItems.clear();
                allItems.addAll(newShortcuts);
                shortcutAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateShortcutsTask(MainActivity mainActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.shortcuts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateShortcutsTask(this.activity, this.shortcuts, continuation);
    }
}
