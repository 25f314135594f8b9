/*
 * Page-list click callback whose type selects one of two PageActivity actions. Type 0 returns the
 * clicked PageInfo to the caller as extraSelectPageInfo with result -1 and finishes the activity;
 * any other type launches PageDeleteTask on the main dispatcher in the activity's scope. It also
 * acts as a function adapter: getFunctionDelegate gives a reference to onPageItemSelect or
 * onPageItemDelete bound to the activity, and equals and hashCode go through that reference.
 */
package app.ui.actions;

import android.content.Intent;

import app.adapters.PageClickCallback;
import app.ui.helpers.BrowserUtilsKt;
import app.util.CoroutineBuilders;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.ui.PageActivity;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Function;

public final class PageItemCallback implements PageClickCallback, FunctionAdapter {
    public final PageActivity activity;
    public final int type;

    @Override
    public final Function getFunctionDelegate() {
        switch (this.type) {
            case 0:
                // The reference carries the receiver, method name and JVM signature, and equality
                // of these references is based on them, so two callbacks with the same activity
                // and type compare equal.
                return new FunctionReferenceImpl(2, this.activity, PageActivity.class, "onPageItemSelect", "onPageItemSelect(ILcom/sylevio/ufo_browser/db/entity/PageInfo;)V", 0);
            default:
                return new FunctionReferenceImpl(2, this.activity, PageActivity.class, "onPageItemDelete", "onPageItemDelete(ILcom/sylevio/ufo_browser/db/entity/PageInfo;)V", 0);
        }
    }

    @Override
    public final void onPageClick(int position, PageInfo info) {
        switch (this.type) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(info, "p1");
                PageActivity selectActivity = this.activity;
                Intent intent = new Intent();
                // The selected page goes into the result intent, and -1 (RESULT_OK) is set before
                // finish closes the screen.
                intent.putExtra("extraSelectPageInfo", info);
                selectActivity.setResult(-1, intent);
                selectActivity.finish();
                break;
            default:
                BrowserUtilsKt.requireParameterNotNull(info, "p1");
                PageActivity deleteActivity = this.activity;
                // The delete runs as a coroutine on the main dispatcher rather than inline in the
                // click handler.
                CoroutineBuilders.launch$default(deleteActivity.getActivityScope(), Dispatchers.getMain(), 0, new PageDeleteTask(deleteActivity, info, null), 2, null);
                break;
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Both branches run the same test: the result is true only for another PageClickCallback
        // that is also a FunctionAdapter and has an equal delegate.
        boolean equal = false;
        switch (this.type) {
            case 0:
                if (other instanceof PageClickCallback && other instanceof FunctionAdapter) {
                    equal = BrowserUtilsKt.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                break;
            default:
                if (other instanceof PageClickCallback && other instanceof FunctionAdapter) {
                    equal = BrowserUtilsKt.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                break;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Hashing the delegate keeps the hash consistent with equals for callbacks of
                // either type.
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }

    public PageItemCallback(PageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
