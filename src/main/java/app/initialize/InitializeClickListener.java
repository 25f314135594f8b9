/*
 * Handles clicks on the setup screen, with clickAction choosing the branch. Action 0 steps back:
 * on the first page it opens a document picker for JSON files, and on later pages it triggers a
 * back press. Any other action moves the ViewPager2 forward. On the view tagged as the last page,
 * it instead turns the adapter's recent shortcuts into database Shortcut rows, loads them on the
 * IO dispatcher through InitDataLoader, and completes setup through InitializeResultCallback with
 * mode 1. The binding and initializeAdapter must be set before any click, or an
 * uninitialized-property error is thrown.
 */
package app.initialize;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import com.sylevio.ufo_browser.common.model.InitShortcut;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.initialize.InitializeActivity;

import app.util.CoroutineBuilders;

import app.home.HomeAdapter2;

import kotlin.collections.CollectionsKt;

import app.ui.helpers.BrowserUtilsKt;

import databinding.ActivityInitializeBinding;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.ActivityResult;

import com.sylevio.ufo_browser.R;

public final class InitializeClickListener implements View.OnClickListener {
    public final int clickAction;
    public final InitializeActivity activity;

    /**
     * A clickAction of 0 selects the back/open-document branch; every other value selects the
     * next/finish branch.
     */
    public InitializeClickListener(InitializeActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionCode;
        switch (clickAction) {
            case 0:
                InitializeActivity activity = this.activity;
                actionCode = InitializeActivity.MODE;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                ActivityInitializeBinding binding = activity.binding;
                if (binding == null) {
                    BrowserUtilsKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // Page index 0 has no earlier page, so the back button offers to open a backup
                // file through openDocumentLauncher.
                if (binding.viewPager.getCurrentItem() == 0) {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/json");
                    ActivityResultLauncher launcher = activity.openDocumentLauncher;
                    launcher.launch(intent, null);
                } else {
                    // After the back press the binding is read again before the next button is
                    // re-enabled.
                    activity.onBackPressed();
                    binding = activity.binding;
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.next.setEnabled(true);
                }
                break;

            default:
                activity = this.activity;
                actionCode = InitializeActivity.MODE;
                BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                // the tag marks the page after which initialization is finished
                Object tag = view.getTag(R.id.init_last_page);
                Boolean isFinished;
                // A missing or non-Boolean tag counts as false, so only a view tagged Boolean.TRUE
                // finishes setup.
                if (tag instanceof Boolean) {
                    isFinished = (Boolean) tag;
                } else {
                    isFinished = null;
                }
                if (isFinished != null ? isFinished.booleanValue() : false) {
                    InitializeResultCallback finisher = new InitializeResultCallback(activity, 1);
                    HomeAdapter2 adapter = activity.initializeAdapter;
                    if (adapter == null) {
                        BrowserUtilsKt.throwUninitializedProperty("initializeAdapter");
                        throw null;
                    }
                    Iterable shortcuts = adapter.recentShortcuts;
                    // The initial capacity is the shortcut count when the iterable is a
                    // Collection, and 10 otherwise.
                    ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(shortcuts, 10));
                    for (InitShortcut.Shortcut shortcut : (Iterable<InitShortcut.Shortcut>) shortcuts) {
                        // The shortcut name fills both the third and fourth arguments, and the
                        // creation time is given once as epoch milliseconds and once as a Date.
                        Shortcut shortcut2 = new Shortcut(null, shortcut.getUrl(), shortcut.getName(), shortcut.getName(), System.currentTimeMillis(), shortcut.getFaviconUrl(), new java.util.Date());
                        collection.add(shortcut2);
                    }
                    // The load runs asynchronously, and the finisher call below is made
                    // immediately rather than after the load completes.
                    CoroutineBuilders.launch(activity.getCoroutineScope(), Dispatchers.getIO(), 0, (scope, completion) -> new InitDataLoader(this.activity, collection).load((kotlin.coroutines.Continuation) completion), 2, null);
                    // -1 is Activity.RESULT_OK, the only result code that makes the mode-1
                    // callback mark setup done and finish.
                    finisher.onActivityResult(new ActivityResult(-1, null));
                } else {
                    binding = activity.binding;
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ViewPager2 pager = binding.viewPager;
                    int currentItem = pager.getCurrentItem() + 1;
                    pager.setCurrentItem(currentItem, true);
                }
                break;
        }
    }
}
