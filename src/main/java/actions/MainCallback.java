/*
 * Routes callbacks from several sources into the main activity: Play update-info results, LiveData
 * changes, toolbar menu clicks, jog-button events and activity results. The type field picks the
 * branch in onSuccess and onActivityResult, while onJogAction, onMenuItemClick and onChanged
 * ignore it. Most branches update state the activity holds, such as filePathCallback,
 * hiddenSelectors, hiddenScripts and currentSettings. The default result branch completes the same
 * filePathCallback that MainAction type 2 cancels with null. Longer work, such as reloading
 * blocked hosts or clearing caches and hidden records, is started as coroutines in the activity's
 * or the view model's scope rather than run inline.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.browser.actions.BooleanCallbackLambda;
import app.browser.actions.ToolbarFunction;
import app.browser.actions.WebPageHelpersKt;
import app.dispatch.CommonUtils;
import app.coroutines2.SwitchLambda;
import app.ui.dialog.ClearAllHiddenKt;
import app.ui.dialog.JogAction;
import app.ui.dialog.JogEventListener;
import app.ui.dialog.PageInfoViewModel;
import app.encoding2.MiniBrowserTransition;
import app.browser.ui.UrlUtils;
import app.util.AppUtils;
import app.util.AppUtilsKt;
import app.util.SettingsStore;
import app.util.SettingsUtils;
import app.util.CoroutineBuilders;
import com.sylevio.ufo_browser.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.adapters.PageListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Objects;

/**
 * One class serves several listener interfaces, so an instance only behaves as intended for the
 * interface whose switch has a case for its type.
 */
public final class MainCallback implements OnSuccessListener, Observer, Toolbar.OnMenuItemClickListener, JogEventListener, ActivityResultCallback {
    /**
     * Read only by onSuccess and onActivityResult; the other callbacks ignore it.
     */
    public final int type;
    /**
     * Each callback checks it with Kotlin's Intrinsics, which throws if it is null.
     */
    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    /**
     * obj is cast to AppUpdateInfo without checking, so this listener must only receive tasks that
     * yield that type.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 2:
                MainActivity mainActivity = this.activity;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                MainActivity.Companion activityLogHelper = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only this one availability value restarts the update flow; any other value ends
                // the callback without action.
                if (updateInfo.updateAvailability() == 3) {
                    try {
                        // Starts the update flow with this activity as host and request code 9202.
                        mainActivity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, 1, mainActivity, 9202);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                AppUpdateInfo updateInfo2 = (AppUpdateInfo) obj;
                MainActivity.Companion activityLogHelper2 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // Stores the offered version code under keyPassUpdateVersion, then shows a short
                // toast.
                SettingsStore.put("keyPassUpdateVersion", updateInfo2.availableVersionCode());
                Toast.makeText(mainActivity2, mainActivity2.getString(2131820970), 0).show();
                return;
        }
    }

    /**
     * Forwards a jog event to a registered listener when one is set; otherwise it runs the
     * function configured for this action and press state.
     */
    public final void onJogAction(JogAction jogAction, boolean pressed, Function1<Object, ?> callback) {
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "$this_initJogButton");
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mainActivity.getBottomExtFunctionBinding().bottomExtFunctionBase);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomExtFunctionLa…ng.bottomExtFunctionBase)");
        // When the bottom sheet reports state 5, the stored listener is cleared first, so this
        // event goes to the configured function instead.
        if (behavior.getState() == 5) {
            mainActivity.jogEventListener = null;
        }
        JogEventListener jogEventListener = mainActivity.jogEventListener;
        re.l_2 unit = null;
        // unit doubles as a flag that is set only when the event was forwarded. The cast requires
        // the stored listener to be a MainCallback.
        if (jogEventListener != null) {
            ((MainCallback) jogEventListener).onJogAction(jogAction, pressed, new BooleanCallbackLambda(callback::invoke, 1));
            unit = re.l_2.a;
        }
        // No forwarding listener: run the function configured for this jog action
        if (unit == null) {
            // Built once, so the normal call and the fallback below go through the same lambda,
            // callback and activity.
            SwitchLambda switchLambda = new SwitchLambda(callback, mainActivity, 12);
            try {
                // The function is looked up in settings for this exact jogAction and pressed pair.
                switchLambda.invoke(SettingsStore.getJogFunction(jogAction, pressed));
            } catch (Exception e) {
                e.printStackTrace();
                // If the lookup or the run throws, the lambda is invoked again with FUNC_NONE, so
                // a failing setting falls back to that value instead of propagating.
                switchLambda.invoke(ToolbarFunction.FUNC_NONE);
            }
        }
    }

    /**
     * The type tells which launcher's result this is. Cases 0 to 6 receive an ActivityResult; the
     * default receives a Uri array.
     */
    @Override
    public final void onActivityResult(Object obj) {
        boolean newPage = false;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                ActivityResult result = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Case 0 continues only with result code -1 and granted access; any other outcome
                // closes the whole task with finishAffinity.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Intent originIntent;
                    // Prefers the intent returned in extraOriginIntent, and falls back to the
                    // activity's own intent when the result has no data or no such extra.
                    if (intent == null || (originIntent = (Intent) intent.getParcelableExtra("extraOriginIntent")) == null) {
                        originIntent = mainActivity.getIntent();
                    }
                    if (SettingsStore.isAccessGranted()) {
                        final Intent target = originIntent;
                        // target is a final local so the lambda can capture it; handleIntent runs
                        // through runCallback rather than inline.
                        mainActivity.runCallback(() -> { mainActivity.handleIntent(target); return kotlin.Unit.INSTANCE; });
                        return;
                    } else {
                        mainActivity.finishAffinity();
                        return;
                    }
                } else {
                    mainActivity.finishAffinity();
                    return;
                }
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityResult result2 = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper2 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                if (result2.getResultCode() == -1) {
                    // Case 1: only a -1 result refreshes the jog button's thumb image; other
                    // results change nothing.
                    mainActivity2.getJogButtonLayoutBinding().jogButton.refreshThumbImage(true);
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                ActivityResult result3 = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper3 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                if (result3.getResultCode() == -1) {
                    Intent intent3 = result3.getData();
                    if (intent3 != null) {
                        // Case 2: the returned Hidden record is saved through the view model, then
                        // applied at once to the current page.
                        Hidden hidden = (Hidden) intent3.getParcelableExtra("extraHidden");
                        if (hidden != null) {
                            mainActivity3.getPageInfoViewModel().saveHidden(hidden);
                            String selector = hidden.getSelector();
                            WebPage webPage = mainActivity3.currentPage;
                            String url;
                            String host;
                            // The host comes from the current page's URL. If there is no page, no
                            // URL or no host from hostOf, the host stored in the Hidden record is
                            // used.
                            if (webPage == null || (url = webPage.getUrl()) == null || (host = UrlUtils.hostOf(url)) == null) {
                                host = hidden.getHost();
                            }
                            // Selectors build up per host: CollectionsKt.plus returns a new list
                            // with the selector appended, and that list replaces the old entry.
                            // Example: host h maps to [#a]; hiding .b stores [#a, .b]. A repeated
                            // selector is appended again.
                            List list = (List) mainActivity3.hiddenSelectors.get(host);
                            List selectors;
                            if (list != null) {
                                selectors = CollectionsKt.plus(list, selector);
                            } else {
                                selectors = CollectionsKt.listOf(selector);
                            }
                            mainActivity3.hiddenSelectors.put(host, selectors);
                            // The script is rebuilt from the full list and stored under the same
                            // host. This keeps hiddenSelectors and hiddenScripts in step, and case
                            // 5 removes both together.
                            String script = WebPageHelpersKt.buildHideScript(mainActivity3, selectors, "");
                            mainActivity3.hiddenScripts.put(host, script);
                            WebPage webPage2 = mainActivity3.currentPage;
                            if (webPage2 != null) {
                                // Runs the script on the open page straight away and ignores its
                                // result.
                                webPage2.evaluateJavascript(script, null);
                            }
                            SettingsUtils.applySettings(mainActivity3);
                            MiniBrowserTransition.animateMiniBrowserScale(mainActivity3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                ActivityResult result4 = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper4 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                if (result4.getResultCode() == -1) {
                    Intent intent4 = result4.getData();
                    if (intent4 != null) {
                        // Case 3: nothing happens without extraLinkUrl. extraNewPage defaults to
                        // false when absent and is passed to openUrl as its fourth argument; the
                        // other arguments are fixed at 0L, null, 0L and false.
                        String stringExtra = intent4.getStringExtra("extraLinkUrl");
                        if (stringExtra != null) {
                            MainActivity mainActivity5 = this.activity;
                            Intent intent5 = result4.getData();
                            if (intent5 != null) {
                                newPage = intent5.getBooleanExtra("extraNewPage", false);
                            }
                            mainActivity5.openUrl(stringExtra, 0L, null, newPage, 0L, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity6 = this.activity;
                ActivityResult result5 = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper5 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
                if (result5.getResultCode() == -1) {
                    // Case 4: a -1 result reloads the blocked-host list on the IO dispatcher in
                    // the activity's scope, so cancelling that scope cancels the work.
                    BuildersKt.launch(mainActivity6.getActivityScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> LoadBlockedHostsTaskKt.loadBlockedHostsTask(mainActivity6, cont));
                    return;
                }
                return;
            case 5:
                MainActivity mainActivity7 = this.activity;
                ActivityResult result6 = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper6 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity7, "this$0");
                if (result6.getResultCode() == -1) {
                    WebPage webPage3 = mainActivity7.currentPage;
                    String url2;
                    String host2;
                    // Case 5: clears the cached script and selector list for the current page's
                    // host only, leaving other hosts alone. Without a host, nothing is removed but
                    // the reload is still requested.
                    if (webPage3 != null && (url2 = webPage3.getUrl()) != null && (host2 = UrlUtils.hostOf(url2)) != null) {
                        mainActivity7.hiddenScripts.remove(host2);
                        mainActivity7.hiddenSelectors.remove(host2);
                    }
                    // The lambda reads currentPage when it runs, so the reload acts on whichever
                    // page is current at that time.
                    mainActivity7.runCallback(() -> { WebPage page = mainActivity7.currentPage; if (page != null) page.reload(); return kotlin.Unit.INSTANCE; });
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity8 = this.activity;
                ActivityResult result7 = (ActivityResult) obj;
                MainActivity.Companion activityLogHelper7 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity8, "this$0");
                // Hosts added or deleted on the block-domain settings screen count on return, as case 4 does it.
                BuildersKt.launch(mainActivity8.getActivityScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> LoadBlockedHostsTaskKt.loadBlockedHostsTask(mainActivity8, cont));
                // The rest runs only for a -1 result. Each extra flag triggers its own refresh, so
                // several can apply on one return.
                if (result7.getResultCode() == -1) {
                    // Refreshes the activity's cached copy of the settings before any flag-driven
                    // update.
                    mainActivity8.currentSettings = SettingsStore.getCurrentSettings();
                    Intent intent6 = result7.getData();
                    // Missing data or a missing extra counts as false, for this flag and the ones
                    // below.
                    boolean fontChanged = intent6 != null && intent6.getBooleanExtra("extChangedFont", false);
                    if (fontChanged) {
                        mainActivity8.applyFont();
                        SettingsUtils.applySettings(mainActivity8);
                    }
                    Intent intent7 = result7.getData();
                    if (intent7 != null && intent7.getBooleanExtra("extChangedAutoHeader", false)) {
                        WebPage webPage4 = mainActivity8.currentPage;
                        if (webPage4 != null) {
                            webPage4.updateNestedScrollingEnabled(SettingsStore.isAutoHeaderEnabled(), mainActivity8.isFullScreenMode());
                        }
                        // After an auto-header change, the header is reset with
                        // applyHeaderVisibility only when not in full-screen mode and the bar is
                        // not locked.
                        if (!mainActivity8.isFullScreenMode() && !SettingsStore.isBarLocked()) {
                            CommonUtils.applyHeaderVisibility(mainActivity8, false, false);
                        }
                    }
                    Intent intent8 = result7.getData();
                    if (intent8 != null && intent8.getBooleanExtra("extChangedThumbStick", false)) {
                        // A thumbstick change refreshes the button image and then reapplies its
                        // padding.
                        mainActivity8.getJogButtonLayoutBinding().jogButton.refreshThumbImage(true);
                        mainActivity8.applyJogPadding();
                    }
                    // Settings' clear rows: the first commit's tasks run in the main screen's scope.
                    Intent clear = result7.getData();
                    // Each clear flag starts its task on the main dispatcher and shows its
                    // snackbar right away; launch does not wait for the task to finish.
                    if (clear != null && clear.getBooleanExtra("extClearCache", false)) {
                        CoroutineBuilders.launch(mainActivity8.getActivityScope(), Dispatchers.getMain(), 0, new ClearCacheTask(mainActivity8, null), 2, null);
                        mainActivity8.showSnackbar(R.string.cache_cleared);
                    }
                    if (clear != null && clear.getBooleanExtra("extClearWebData", false)) {
                        CoroutineBuilders.launch(mainActivity8.getActivityScope(), Dispatchers.getMain(), 0, new ClearWebDataTask(mainActivity8, null), 2, null);
                        mainActivity8.showSnackbar(R.string.web_data_cleared);
                    }
                    Intent intent9 = result7.getData();
                    if (intent9 != null && intent9.getBooleanExtra("extShowThumbStickHiddenPosition", false)) {
                        // The alpha is 1 only when hiding is enabled and the jog button's scaleX
                        // is not 1; otherwise it is 0. Example: hiding on with scaleX 0.5 gives 1;
                        // hiding off, or scaleX exactly 1.0, gives 0.
                        mainActivity8.getOverlayBinding().thumbStickHiddenPosition.setAlpha((!SettingsStore.isThumbStickHideEnabled() || mainActivity8.getJogButtonLayoutBinding().jogButton.getScaleX() == 1.0f) ? 0.0f : 1.0f);
                        return;
                    }
                    return;
                }
                return;
            default:
                MainActivity mainActivity9 = this.activity;
                Uri[] uriArr = (Uri[]) obj;
                MainActivity.Companion activityLogHelper8 = MainActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity9, "this$0");
                // Default branch: hands the received Uri array to the pending callback, which
                // pairs with MainAction type 2 cancelling that same callback.
                ValueCallback<Uri[]> valueCallback = mainActivity9.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(uriArr);
                }
                // Clearing the field afterwards keeps a second result from reaching the same
                // callback.
                mainActivity9.filePathCallback = null;
                return;
        }
    }

    /**
     * Only one menu item id does anything; every other item returns true without action. That item
     * deletes saved page images and bundle files, starts clearAllHidden, and removes matching
     * pages from the list.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "$this_initPageList");
        if (menuItem.getItemId() != 2131296857) {
            return true;
        }
        // deleteRecursively removes the directory and its contents; its boolean result is not
        // checked.
        FilesKt.deleteRecursively(AppUtilsKt.getPageImageDir(mainActivity));
        // The pages' bundle files go with their rows.
        java.io.File[] bundles = mainActivity.getBundleDir().listFiles();
        // listFiles returns null when the directory is missing or cannot be listed, hence the null
        // check; a failed delete of a single file is ignored.
        if (bundles != null) for (java.io.File bundle : bundles) bundle.delete();
        PageInfoViewModel viewModel = mainActivity.getPageInfoViewModel();
        Objects.requireNonNull(viewModel);
        // Runs in the view model's scope rather than the activity's, and may finish after the list
        // below has been updated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ClearAllHiddenKt.clearAllHidden(viewModel, cont));
        PageListAdapter adapter = mainActivity.pageListAdapter;
        if (adapter != null) {
            // size is read before removeAll because the list shrinks afterwards; it is passed as
            // the count to notifyItemRangeRemoved, starting at position 0.
            int size = mainActivity.pageList.size() - 1;
            // A page is removed when UiCallbackLambda.CASE_19 returns true for it.
            CollectionsKt.removeAll(mainActivity.pageList, info -> (Boolean) UiCallbackLambda.CASE_19.invoke(info));
            adapter.notifyItemRangeRemoved(0, size);
            AppUtils.resetSheetState(mainActivity, 0, 0L);
            return true;
        }
        return true;
    }

    /**
     * Observes a page count. A null value fails the Intrinsics check before unboxing.
     */
    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Integer count = (Integer) obj;
        MainActivity.Companion activityLogHelper = MainActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        TextView textView = mainActivity.getHeadLayoutBinding().pageCountText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(count, "count");
        // A positive count shows as its number, and zero or below shows +. Example: 3 shows 3, and
        // 0 shows +.
        textView.setText(count.intValue() > 0 ? "" + count : "+");
    }
}
