/*
 * Page-click callback whose behaviour depends on the mode given at construction. Mode 0 hides the
 * bottom page sheet and logs the click. It then either opens the home page for id 0 or launches
 * restorePageTask on the main dispatcher to bring that page back. Every other mode acts only on
 * pages without a banner id: it logs the page action and counts the page items. It then resets the
 * sheet when the clicked page is the current one, or refreshes the page-count text when the sheet
 * is expanded.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import app.util.CoroutineBuilders;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.PageInfo;

import app.adapters.PageClickCallback;
import app.adapters.PageListAdapter;
import app.browser.ui.UrlUtils;
import app.util.AppUtils;
import actions.ActionLambda;


public final class PageItemClickListener implements PageClickCallback {
    public final int mode;
    public final MainActivity activity;

    public PageItemClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onPageClick(int position, PageInfo pageInfo) {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(mainActivity.getBottomPageListBinding().bottomPageListBase);
                // setState(5) is BottomSheetBehavior's hidden state, which the sheet can only
                // reach while hideable, hence this call first.
                behavior.setHideable(true);
                behavior.setState(5);
                UrlUtils.log("ClickItem : " + pageInfo, 0, 0, false, 7);
                if (pageInfo.getId() == 0) {
                    mainActivity.openHomePage();
                } else {
                    CoroutineBuilders.launch(mainActivity.getActivityScope(), Dispatchers.getMain(), 0, (scope, cont) -> RestorePageTaskKt.restorePageTask(mainActivity, pageInfo, (Continuation) cont), 2, null);
                }
                break;

            default:
                mainActivity = this.activity;
                if (pageInfo.getBannerId() == null) {
                    long id = pageInfo.getId();
                    long parentId = pageInfo.getParentId();
                    long itemId = pageInfo.getId();

                    mainActivity.loggingPageAction(itemId, ActionLambda.LOG_STYLE_APPLY);

                    PageListAdapter pageAdapter = mainActivity.pageListAdapter;
                    // With no adapter yet the count falls back to 0, so the count text would show
                    // "0".
                    int count = pageAdapter != null ? pageAdapter.countPageItems() : 0;

                    if (mainActivity.getCurrentPageId() == id) {
                        AppUtils.resetSheetState(mainActivity, count, parentId);
                    } else if (mainActivity.getBottomPageListBinding().bottomPageListBase.isExpanded()) {
                        mainActivity.getHeadLayoutBinding().pageCountText.setText(String.valueOf(count));
                    }
                }
                break;
        }

    }
}
