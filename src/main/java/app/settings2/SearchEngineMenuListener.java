/*
 * Handles a choice from a search engine popup menu for one numbered slot on the search engine
 * settings screen. The chosen menu title is matched by name against the activity's engine list. A
 * match is moved into this slot: any other view showing it is cleared, and any engine that held
 * the slot before is unassigned. When nothing matches, the slot is cleared instead. Either way the
 * whole engine list is written back as JSON under keySearchEngineList, and the activity result is
 * set.
 */
package app.settings2;

import android.view.MenuItem;

import androidx.appcompat.widget.t1_2;

import app.browser.ui.UrlUtils;
import app.util.SettingsStore;

import com.google.gson.Gson;
import com.sylevio.ufo_browser.common.model.InitSearchEngine;
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity;
import com.sylevio.ufo_browser.view.layout.SearchEngineView;

import app.dialog.MainBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEngineMenuListener implements t1_2 {
    public final SearchEngineSettingActivity settingActivity;
    public final MainBinding searchEngineBinding;
    public final int position;
    public final SearchEngineView searchEngineView;
    public final InitSearchEngine initSearchEngine;

    public SearchEngineMenuListener(SearchEngineSettingActivity settingActivity, MainBinding searchEngineBinding, int position, SearchEngineView searchEngineView, InitSearchEngine initSearchEngine) {
        this.settingActivity = settingActivity;
        this.searchEngineBinding = searchEngineBinding;
        this.position = position;
        this.searchEngineView = searchEngineView;
        this.initSearchEngine = initSearchEngine;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SearchEngineSettingActivity settingActivity = this.settingActivity;
        MainBinding searchEngineBinding = this.searchEngineBinding;
        int position = this.position;
        SearchEngineView searchEngineView = this.searchEngineView;
        InitSearchEngine initSearchEngine = this.initSearchEngine;
        int requestCode = SearchEngineSettingActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(searchEngineBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(searchEngineView, "$searchEngineView");
        Intrinsics.checkNotNullParameter(initSearchEngine, "$initSearchEngine");
        String name = item.getTitle().toString();
        // The search runs over a copy of the list and takes the first engine whose name equals the
        // menu title exactly. A title that matches no engine falls into the clearing branch.
        Iterator iterator = new ArrayList(settingActivity.getEngineSettings().getData()).iterator();
        Object found;
        // Find the engine whose name matches the chosen menu entry.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (Intrinsics.areEqual(((InitSearchEngine.SearchEngineInfo) found).getName(), name)) {
                break;
            }
        }
        InitSearchEngine.SearchEngineInfo searchEngineInfo = (InitSearchEngine.SearchEngineInfo) found;
        if (searchEngineInfo != null) {
            // A view already showing the chosen engine is unbound so the engine is not shown in
            // two slots at once. For example, picking an engine that slot 1 shows for slot 2
            // empties slot 1's view.
            for (SearchEngineView searchEngineView2 : (List<SearchEngineView>) settingActivity.getSearchEngineViews()) {
                InitSearchEngine.SearchEngineInfo currentInfo = searchEngineView2.getCurrentInfo();
                if (currentInfo != null && Intrinsics.areEqual(currentInfo.getName(), searchEngineInfo.getName())) {
                    searchEngineView2.bindEngine(null, "");
                }
            }
            Iterable data = settingActivity.getEngineSettings().getData();
            // Engines holding this slot are collected first and unassigned in a second pass, with
            // -1 as the index meaning no slot.
            ArrayList destination = new ArrayList();
            Iterator iterator2 = data.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                boolean matches = ((InitSearchEngine.SearchEngineInfo) element).getIndex() == position;
                if (matches) {
                    destination.add(element);
                }
            }
            Iterator iterator3 = destination.iterator();
            while (iterator3.hasNext()) {
                ((InitSearchEngine.SearchEngineInfo) iterator3.next()).setIndex(-1);
            }
            // The chosen engine's index is set after that pass, so it ends up holding the slot
            // even if it was among the engines just cleared.
            searchEngineInfo.setIndex(position);
            // Slot 0 is the address bar's engine, which SearchEngine.getDefault reads by key.
            if (position == 0) SettingsStore.setSearchEngine(searchEngineInfo.getKey());
            UrlUtils.logDebug("ChangeInfo[" + position + "] == " + searchEngineInfo.getName(), 0, 0, false, 7);
            UrlUtils.logDebug("Info : " + settingActivity.getEngineSettings(), 0, 0, false, 7);
            String json = new Gson().toJson(settingActivity.getEngineSettings());
            Intrinsics.checkNotNullExpressionValue((Object) json, "Gson().toJson(\n         …                        )");
            SettingsStore.put("keySearchEngineList", json);
            // The view is rebound last, after the stored JSON already carries the new index.
            searchEngineView.bindEngine(searchEngineInfo, initSearchEngine.getHosting());
        } else {
            // With no matching engine, the engine this view was showing loses its slot and the
            // view is emptied.
            InitSearchEngine.SearchEngineInfo currentInfo = searchEngineView.getCurrentInfo();
            if (currentInfo != null) {
                currentInfo.setIndex(-1);
            }
            UrlUtils.logDebug("ChangeInfo[" + position + "] == null", 0, 0, false, 7);
            searchEngineView.bindEngine(null, "");
            String json = new Gson().toJson(settingActivity.getEngineSettings());
            Intrinsics.checkNotNullExpressionValue((Object) json, "Gson().toJson(searchEngineInfo)");
            SettingsStore.put("keySearchEngineList", json);
        }
        // RESULT_OK (-1) is reported to this activity's caller on every menu click, whether or not
        // an engine matched.
        settingActivity.setResult(-1);
        return true;
    }
}
