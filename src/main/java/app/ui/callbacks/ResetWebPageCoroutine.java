package app.ui.callbacks;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.adapters.PageListAdapter;
import app.browser.actions.WebPageHelpersKt;

import kotlin.ResultKt;

public final class ResetWebPageCoroutine extends xe.f_2 implements cf.c_2 {
    public final MainActivity activity;
    public final long pageId;

    public ResetWebPageCoroutine(MainActivity mainActivity, long pageId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.pageId = pageId;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetWebPageCoroutine(this.activity, this.pageId, continuation);
    }

    @Override
    public Object I(Object scope, Object continuation) {
        return ((ResetWebPageCoroutine) a(scope, (kotlin.coroutines.Continuation) continuation)).f(re.l_2.a);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        PageListAdapter pageAdapter = this.activity.pageListAdapter;
        if (pageAdapter != null) {
            // notifyDataSetChanged follows the clear so the list redraws without the removed
            // items.
            pageAdapter.pendingItems.clear();
            pageAdapter.notifyDataSetChanged();
        }

        WebPage webPage = this.activity.currentPage;
        if (webPage != null) {
            this.activity.savePageState(webPage);
        }

        return re.l_2.a;
    }
}
