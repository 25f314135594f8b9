/*
 * Provides one click listener in which `kind` decides what the three captured objects are and what
 * a click does. Kind 0 toggles a domain row's host in DomainAdapter.checkedHosts. Kind 1 closes
 * MainActivity's in-page find bar. Kind 2 saves a CSS selector to hide on the current host and
 * reloads the page. Kind 3 reads the restore options from RestoreActivity and runs the restore on
 * the IO dispatcher. Any other kind deletes a FileAdapter's selected files and leaves selection
 * mode. The objects are cast inside each branch, so the constructor's argument order must match
 * the chosen kind.
 */
package app.adapters;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.model.PageDomainItem;
import com.sylevio.ufo_browser.model.PageSelectorAllInfo;
import com.sylevio.ufo_browser.model.SelectorDepthInfo;
import com.sylevio.ufo_browser.model.ShareData;
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;

import actions.ActionHandler;

import bindings.GenericBinding;


import checks.Guards;




import functional.invoke.NullaryFunction;

import app.util.CoroutineBuilders;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

import pages.MainActivityHelpers;

import app.backup.RestoreShareDataAction;
import app.companions.ThumbstickDisplaySettingActivityCompanion;

import androidx.transition.Transition;
import androidx.transition.AutoTransition;
import app.transition.TransitionRunner;

import app.browser.ui.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Zero is View.VISIBLE and is used as the visible state in the file-deletion branch.
        int visible = 0;
        switch (kind) {
            case 0:
                {
                    PageViewHolder holder = (PageViewHolder) this.first;
                    DomainAdapter adapter = (DomainAdapter) this.second;
                    PageDomainItem item = (PageDomainItem) this.third;
                    Guards.checkParameter(holder, "this$0");
                    Guards.checkParameter(adapter, "this$1");
                    Guards.checkParameter(item, "$item");
                    ((CheckBox) holder.binding.checkBox).setChecked(!adapter.checkedHosts.contains(item.getHost()));
                    if (((CheckBox) holder.binding.checkBox).isChecked()) {
                        adapter.checkedHosts.add(item.getHost());
                    } else {
                        adapter.checkedHosts.remove(item.getHost());
                    }
                    // Expects the adapter to have been built with a non-null checkListener, since
                    // it is called directly with the new state and the host.
                    adapter.checkListener.invoke(((CheckBox) holder.binding.checkBox).isChecked(), item.getHost());
                    return;
                }
            case 1:
                {
                    MainActivity activity = (MainActivity) this.first;
                    EditText editText = (EditText) this.second;
                    BooleanRef found = (BooleanRef) this.third;
                    Guards.checkParameter(activity, "$this_funcPageFind");
                    Guards.checkParameter(found, "$finded");
                    app.ui.helpers.BrowserUtilsKt.hideKeyboardFromCurrentFocus(activity, editText);
                    // The shared flag is reset so the find code that owns this reference sees no
                    // current match.
                    found.element = false;
                    WebView webView = activity.currentPage;
                    if (webView != null) {
                        // Removes the match highlighting from the page shown in the activity.
                        webView.clearMatches();
                    }
                    activity.findResult = null;
                    CoordinatorLayout layout = activity.getBinding().coordinatorLayout;
                    Transition transition = new AutoTransition();
                    // Limits the animation to the find bar; ActionHandler kind 20 runs once the
                    // transition ends.
                    transition.addTarget(activity.getFindBar());
                    ActionHandler onEnd = new ActionHandler(activity, 20);
                    transition.addListener(new androidx.transition.TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(Transition t) {
                            onEnd.invoke(t);
                        }
                    });
                    TransitionRunner.beginDelayed(layout, transition);
                    return;
                }
            case 2:
                {
                    MainActivity activity = (MainActivity) this.first;
                    PageSelectorAllInfo allSelectorInfo = (PageSelectorAllInfo) this.second;
                    IntRef selectDepth = (IntRef) this.third;
                    Guards.checkParameter(activity, "$this_funcSelectorHidden");
                    Guards.checkParameter(allSelectorInfo, "$allSelectorInfo");
                    Guards.checkParameter(selectDepth, "$selectDepth");
                    WebView webView = activity.currentPage;
                    // A current page is required here, because its URL supplies both the host and
                    // the path.
                    Guards.checkNotNull(webView);
                    String host = UrlUtils.hostOf(webView.getUrl());
                    WebView currentWebView = activity.currentPage;
                    Guards.checkNotNull(currentWebView);
                    String pagePath = android.net.Uri.parse(currentWebView.getUrl()).getPath();
                    // selectDepth.element must be a valid index into the selector list, and it
                    // picks the depth the user chose.
                    String selector = ((SelectorDepthInfo) allSelectorInfo.getList().get(selectDepth.element)).getSelector();
                    // A URL without a path is stored with an empty path instead of null.
                    Hidden hidden = Hidden.Companion.create(host, pagePath == null ? "" : pagePath, selector);
                    activity.getPageInfoViewModel().saveHidden(hidden);
                    List saved = (List) activity.hiddenSelectors.get(host);
                    List selectors;
                    if (saved != null) {
                        // plus returns a new list, so the stored list is replaced rather than
                        // changed. The same selector saved twice appears twice.
                        selectors = kotlin.collections.CollectionsKt.plus(saved, selector);
                    } else {
                        selectors = kotlin.collections.CollectionsKt.listOf(selector);
                    }
                    activity.hiddenSelectors.put(host, selectors);
                    // The style is rebuilt from every selector for the host and cached per host,
                    // then the reload applies it to the page.
                    String style = MainActivityHelpers.buildHiddenStyle(activity, selectors, "");
                    activity.hiddenStyles.put(host, style);
                    if (activity.currentPage != null) {
                        activity.currentPage.reload();
                    }
                    activity.dismissOverlays();
                    return;
                }
            case 3:
                {
                    RestoreActivity activity = (RestoreActivity) this.first;
                    ShareData shareData = (ShareData) this.second;
                    NullaryFunction onDone = (NullaryFunction) this.third;
                    GenericBinding binding = activity.binding;
                    if (binding == null) {
                        // Each read of the binding repeats this check and throws if the activity
                        // has not yet set its binding.
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    boolean firstChecked = ((SettingItem1LineSwitch) binding.firstOption).isChecked();
                    GenericBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    boolean secondChecked = ((SettingItem1LineSwitch) binding1.secondOption).isChecked();
                    GenericBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    boolean thirdChecked = ((SettingItem1LineSwitch) binding2.thirdOption).isChecked();
                    GenericBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    // The fourth option is read from the view stored as historyTitleLayout in this
                    // binding.
                    boolean fourthChecked = ((SettingItem1LineSwitch) binding3.historyTitleLayout).isChecked();
                    GenericBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    boolean lastChecked = ((SettingItem1LineSwitch) binding4.lastOption).isChecked();
                    // The arguments follow the action's constructor order, not the order read
                    // above; for example, the first switch is passed sixth.
                    RestoreShareDataAction restore = new RestoreShareDataAction(secondChecked, shareData, thirdChecked, fourthChecked, lastChecked, firstChecked, () -> { onDone.invoke(); return kotlin.Unit.INSTANCE; }, activity);
                    // The restore runs on the IO dispatcher in the activity's lifecycle scope, so
                    // it stops when that scope is cancelled.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> restore.invoke(cont));
                    return;
                }
            default:
                {
                    List oldImageFiles = (List) this.first;
                    FileAdapter fileAdapter = (FileAdapter) this.second;
                    app.db.open.LanguageBinding fileSelectBinding = (app.db.open.LanguageBinding) this.third;
                    ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                    Guards.checkParameter(oldImageFiles, "$oldImageFiles");
                    Guards.checkParameter(fileAdapter, "$jogFileAdapter");
                    Guards.checkParameter(fileSelectBinding, "$fileSelectBinding");
                    ArrayList selected = new ArrayList<>();
                    Iterator iterator = oldImageFiles.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow before it is compared with
                        // selectedPositions.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        File file = (File) next;
                        // Files are chosen by their index in oldImageFiles. For example, [a, b, c]
                        // with positions {0, 2} selects a and c.
                        if (fileAdapter.selectedPositions.contains(index)) {
                            selected.add(next);
                        }
                        index = nextIndex;
                    }
                    // A separate copy is deleted and then removed, so oldImageFiles is not changed
                    // while it is being iterated.
                    List selectedFiles = kotlin.collections.CollectionsKt.toList(selected);
                    for (File file : (List<File>) selectedFiles) {
                        file.delete();
                    }
                    // Removal goes by equality, so after the example above the list becomes [b].
                    oldImageFiles.removeAll(selectedFiles);
                    // Redraws every row, since several positions may have disappeared at once.
                    fileAdapter.notifyDataSetChanged();
                    fileAdapter.setSelectionMode(false);
                    View historyTitleLayout = (LinearLayout) fileSelectBinding.historyTitleLayout;
                    Guards.checkExpression(historyTitleLayout, "fileSelectBinding.historyTitleLayout");
                    // Visibility follows selectionMode: when it is off, the title layout shows (0)
                    // and the remove layout hides (8), and the reverse when it is on.
                    historyTitleLayout.setVisibility(!fileAdapter.selectionMode ? 0 : 8);
                    View removeLayout = (LinearLayout) fileSelectBinding.removeLayout;
                    Guards.checkExpression(removeLayout, "fileSelectBinding.removeLayout");
                    removeLayout.setVisibility(!fileAdapter.selectionMode ? 8 : visible);
                    return;
                }
        }
    }
}
