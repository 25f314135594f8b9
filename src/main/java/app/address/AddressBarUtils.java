/*
 * Static helpers behind the address bar and the shortcut grid. They open a shortcut, turn typed
 * text into a URL or a search URL and hand it to an action, search with a named engine, and order
 * visited entries by a chain of integer key functions. Opening and searching both move focus to
 * the current page, hide the keyboard, put the activity in search mode and then call openUrl.
 * sortVisited groups entries by the first rule's key and passes the sorted groups to
 * applySortRules, which recurses through the remaining rules before flattening everything into one
 * list.
 */
package app.address;

import android.webkit.WebView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.db.entity.Shortcut;
import com.sylevio.ufo_browser.db.entity.Visited;
import com.sylevio.ufo_browser.model.SearchEngine;

import app.adapters.ShortcutAdapter;
import app.browser.ui.UiActionHandler;
import app.browser.ui.UrlUtils;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import app.util.CoroutineBuilders;
import app.util.SettingsStore;

import functional.invoke.UnaryFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import text.StringUtils;

import kotlin.Pair;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import functional.invoke.BinaryFunction;

import kotlin.collections.ArraysKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public abstract class AddressBarUtils {

    public static final List<Visited> shortcutList = new ArrayList<>();

    public static ItemTouchHelper sharedRequestHandler;

    /**
     * A shortcut whose id is null goes to ShortcutUpdateTask in a coroutine on the main
     * dispatcher, and nothing else happens here. Otherwise the shortcut's URL and title are
     * opened, unless the shortcut adapter reports that it is editing.
     */
    public static final void openShortcut(final MainActivity activity, final Shortcut shortcut, final int position) {
        WebView view = activity.currentPage;
        if (view != null) {
            // Focus goes to the page first, so the URL edit field no longer holds it when the
            // keyboard is hidden.
            view.requestFocus();
        }
        BrowserUtilsKt.hideKeyboardAndResetFocus(activity, activity.getHeadLayoutBinding().urlEdit);
        if (shortcut.getId() == null) {
            CoroutineBuilders.launch(activity.getActivityScope(), Dispatchers.getMain(), 0, (BinaryFunction) (scope, continuation) -> ShortcutUpdateTaskKt.ShortcutUpdateTask(activity, shortcut, position, (Continuation) continuation), 2, null);
            return;
        }
        RecyclerView.Adapter adapter = activity.getShortcutLayoutBinding().listOfShortcut.getAdapter();
        RecyclerView.Adapter recyclerAdapter = adapter;
        // A missing adapter, or an adapter of another type, counts as not editing, so the shortcut
        // still opens.
        if (!(adapter instanceof ShortcutAdapter)) {
            recyclerAdapter = null;
        }
        ShortcutAdapter shortcutAdapter = (ShortcutAdapter) recyclerAdapter;
        boolean editing = shortcutAdapter != null ? shortcutAdapter.isEditing : false;
        // While the adapter is editing, the method ends without opening anything.
        if (!editing) {
            if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked()) {
                CommonUtils.applyHeaderVisibility(activity, false, false);
            }
            activity.setSearchMode(true);
            activity.openUrl(shortcut.getUrl(), 0L, shortcut.getTitle(), false, 0L, false);
        }
    }

    /**
     * Input that starts with view-source, in any letter case, loses everything up to its first
     * colon and goes to ViewSourceFunction; if there is no colon, the whole input is kept. Any
     * other input goes to AddressInputFunction together with callback. Example:
     * "VIEW-SOURCE:example.com" becomes "example.com", is normalized and is opened with
     * view-source: put back in front.
     */
    public static final void addressInputProcess(final MainActivity activity, final String value, final UnaryFunction callback) {
        Pair pair;
        String string;
        BrowserUtilsKt.requireParameterNotNull(activity, "<this>");
        BrowserUtilsKt.requireParameterNotNull(value, "value");
        final String viewSourcePrefix = "view-source";
        if (StringsKt.startsWith(value, viewSourcePrefix, true)) {
            String substringAfter = StringsKt.substringAfter(value, ":", value);
            pair = new Pair(substringAfter, new ViewSourceFunction(activity));
        } else {
            pair = new Pair(value, new AddressInputFunction(callback, activity));
        }
        Pair pair2 = pair;
        String string2 = (String) pair2.getFirst();
        UnaryFunction action = (UnaryFunction) pair2.getSecond();
        if (UrlUtils.isUrl(string2)) {
            if (!(StringUtils.startsWith(string2, "http", false, 2) || StringUtils.startsWith(string2, "https", false, 2))) {
                String domain = UrlUtils.getDomain(string2);
                if (UrlUtils.isValidDomain(domain)) {
                    string = "http://" + string2;
                } else {
                    string = "http://" + string2;
                }
                string2 = string;
            }
        } else {
            string2 = SearchEngine.Companion.getDefault().getSearchUrl(string2);
        }
        // The action always receives the normalized URL, so for view-source input the prefix wraps
        // the normalized form.
        action.invoke(string2);
    }


    /**
     * Orders visits by four integer keys in turn: SchemaStepFunction built from inputString, then
     * action21, action22 and action20. At each level, groups are taken in ascending key order, and
     * entries inside a final group keep their input order. Example: if rule one gives 1 for a, 0
     * for b and 1 for c, b comes first, then a and c in the order the later rules give them. An
     * empty list gives an empty result.
     */
    public static final List<Visited> sortVisited(String inputString, List<Visited> list) {
        BrowserUtilsKt.requireParameterNotNull(inputString, "inputString");
        kotlin.jvm.functions.Function1[] sortRules = {new SchemaStepFunction(inputString, 0), UiActionHandler.action21, UiActionHandler.action22, UiActionHandler.action20};
        List result = new ArrayList();
        kotlin.jvm.functions.Function1 firstRule = (kotlin.jvm.functions.Function1) ArraysKt.first(sortRules);

        Map groups = new LinkedHashMap();
        for (Object item : list) {
            Visited visited = (Visited) item;
            // Each rule must return a Number, and its int value is the group key.
            Integer key = ((Number) firstRule.invoke(visited)).intValue();
            Object bucket = groups.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                groups.put(key, bucket);
            }
            ((List) bucket).add(visited);
        }
        // Copying the groups into a TreeMap makes them come out in ascending Integer key order.
        // The LinkedHashMap only kept the order in which keys were first seen.
        Map sortedMap = new TreeMap(groups);
        applySortRules(sortedMap, result, 1, Arrays.copyOf(sortRules, sortRules.length));
        return result;
    }

    /**
     * Looks up the engine by name and opens its search URL for keyword in search mode, with no
     * title and without touching the header.
     */
    public static final void searchWithEngine(final MainActivity activity, final String searchEngine, final String keyword) {
        BrowserUtilsKt.requireParameterNotNull(searchEngine, "searchEngine");
        BrowserUtilsKt.requireParameterNotNull(keyword, "keyword");
        WebView view = activity.currentPage;
        if (view != null) {
            view.requestFocus();
        }
        BrowserUtilsKt.hideKeyboardFromCurrentFocus(activity, activity.getCurrentFocus());
        String searchUrl = SearchEngine.Companion.getByName(searchEngine).getSearchUrl(keyword);
        activity.setSearchMode(true);
        activity.openUrl(searchUrl, 0L, null, false, 0L, false);
    }

    /**
     * Recursive step in which i is the index of the next rule to apply. While i is inside
     * sortRules, each bucket is regrouped by rule i into a new TreeMap, and that map is processed
     * with i + 1. Once i reaches sortRules.length, the buckets are appended to list in key order,
     * so list is the only output. If the method is called with i already equal to the length, it
     * just flattens map.
     */
    public static final void applySortRules(Map<Integer, List<Visited>> map, List<Visited> list, int i, kotlin.jvm.functions.Function1... sortRules) {
        BrowserUtilsKt.requireParameterNotNull(sortRules, "sortRules");
        for (Object next : map.keySet()) {
            if (i < sortRules.length) {
                kotlin.jvm.functions.Function1 rule = sortRules[i];
                Iterable group = (List) map.get((Integer) next);
                if (group != null) {
                    // Regroup this bucket by the key of the current rule
                    Map nextGroups = new LinkedHashMap();
                    for (Object item : group) {
                        Visited visited = (Visited) item;
                        Integer key = ((Number) rule.invoke(visited)).intValue();
                        Object bucket = nextGroups.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            nextGroups.put(key, bucket);
                        }
                        ((List) bucket).add(item);
                    }
                    Map nextMap = nextGroups;
                    if (nextMap != null) {
                        applySortRules(new TreeMap(nextMap), list, i + 1, Arrays.copyOf(sortRules, sortRules.length));
                    }
                }
            } else {
                List visitedGroup = (List) map.get(next);
                if (visitedGroup != null) {
                    list.addAll(visitedGroup);
                }
            }
        }
    }
}
