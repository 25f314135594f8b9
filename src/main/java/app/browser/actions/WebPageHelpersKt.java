/*
 * Extends MainActivity with page-level browser helpers. They build the JavaScript injected into
 * pages to remove or collapse elements matched by hide selectors, turn a long press on the current
 * WebView into a context menu or a dialer intent, start downloads (asking for storage permission
 * first where legacy storage applies), debounce saves of page state, and reset or apply zoom scale
 * on views. Slow work runs in coroutines launched on the activity scope with the Default or IO
 * dispatcher. The shared pendingTimer field links scheduleSaveState and checkPopupAndSave: each
 * one cancels the earlier delayed task, so only the latest save request survives.
 */
package app.browser.actions;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevio.ufo_browser.databinding.FragmentBottomSheetMainBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.util.CoroutineBuilders;
import app.util.SettingsStore;

import app.encoding2.AdapterHolder;

import app.adapters.MultiTypeListAdapter;
import app.ads.wiring.DelayedAction;
import app.browser.ui.UrlUtils;
import app.script.PageScripts;
import app.ui.dialog.ItemAdapter;
import app.ui.dialog.SelectionSheet;
import app.ui.helpers.BrowserUtilsKt;
import actions.MainAction;
import callbacks.BindingCallback;
import callbacks.SheetCallbacks;
import download2.FileUtils;
import functional.invoke.TernaryFunction;
import functional.invoke.UnaryFunction;
import app.menu.ContextMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All members are static. Callers pass the MainActivity explicitly as the first argument, which
 * the helpers check for null under the name "<this>".
 */
public abstract class WebPageHelpersKt {
    /**
     * Holds the last delayed save task scheduled by scheduleSaveState. Both save helpers cancel it
     * before doing new work, and checkPopupAndSave sets it back to null, so at most one delayed
     * save is outstanding.
     */
    public static TimerTask pendingTimer;
    /**
     * Matches a selector that starts with '#' followed by a digit. For example, "#1ad" matches and
     * "#ad1" does not. buildHideScript uses it to turn such ids into attribute selectors.
     */
    public static final kotlin.text.Regex idSelectorRegex = new kotlin.text.Regex("^#\\d.*");

    /**
     * Moves to the Default dispatcher and passes every argument unchanged to
     * downloadFileNameCoroutine. The callback is cast to a Kotlin Function1, so whatever is passed
     * must implement it. The value returned is whatever withContext returns for the given
     * continuation.
     */
    public static final Object runScriptSuspend(String url, String str, String str2, String str3, UnaryFunction unaryFunction, String str4, MainActivity mainActivity, MainActivity mainActivity2, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), (scope, c) -> DownloadFileNameCoroutineKt.downloadFileNameCoroutine(scope, url, str, str2, str3, (kotlin.jvm.functions.Function1) unaryFunction, str4, mainActivity, mainActivity2, c), continuation);
    }

    public static final void showBottomSheet(MainActivity mainActivity, Uri uri, String str) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        // This one-element list only seeds the shared adapter the first time it is created. Later
        // calls reuse the cached adapter and ignore the list.
        List listMutableListOf = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"가나다라마바사"});
        // Inflates with contentFrame as the parent but does not attach the view. This gives the
        // layout proper parameters, while configureSheet decides where the view actually goes.
        View viewInflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_main, mainActivity.getBinding().contentFrame, false);
        // i always holds the id of the view being looked up. If a lookup returns null, the
        // exception at the end names that view.
        int i = R.id.menu02;
        TextView msg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.menu02);
        if (msg != null) {
            i = R.id.menu02_icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.menu02_icon);
            if (imageView != null) {
                i = R.id.menu02_txt;
                TextView state_loaded = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.menu02_txt);
                if (state_loaded != null) {
                    i = R.id.popupMenuList;
                    RecyclerView title = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.popupMenuList);
                    if (title != null) {
                        i = R.id.popupMenuListClose;
                        ImageView root = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.popupMenuListClose);
                        if (root != null) {
                            i = R.id.popupMenuPcMode;
                            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.popupMenuPcMode);
                            if (constraintLayout != null) {
                                // Reached only when all six child views were found. The binding
                                // wraps the inflated root together with those children.
                                FragmentBottomSheetMainBinding h3Var = new FragmentBottomSheetMainBinding((ConstraintLayout) viewInflate, msg, imageView, state_loaded, title, root, constraintLayout);
                                RecyclerView recyclerView = (RecyclerView) h3Var.popupMenuList;
                                // The adapter lives in AdapterHolder.popupMenuAdapter, so every
                                // sheet shown after the first one shares the same instance and its
                                // current contents.
                                MultiTypeListAdapter str2 = AdapterHolder.popupMenuAdapter;
                                if (str2 == null) {
                                    str2 = new MultiTypeListAdapter(mainActivity, listMutableListOf, 0);
                                    AdapterHolder.popupMenuAdapter = str2;
                                }
                                recyclerView.setAdapter(str2);
                                ConstraintLayout root2 = (ConstraintLayout) h3Var.root;
                                // parseColor without an alpha part yields a fully opaque dark gray
                                // background for the sheet.
                                int parseColor = Color.parseColor("#202020");
                                BrowserUtilsKt.checkNotNullExpressionValue(root2, "root");
                                // Hands the bound root, the background color, callbacks and the
                                // click action over to the activity, which builds and shows the
                                // sheet. Nothing else happens here after the hand-off.
                                mainActivity.configureSheet(root2, parseColor, new BindingCallback(h3Var, 3), 4, SheetCallbacks.defaultCallback, new BottomSheetAction(h3Var, mainActivity));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any findChildViewById returned null. For example, if popupMenuList is
        // missing, i still holds R.id.popupMenuList and the message names that resource.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns a JavaScript string to inject into the page. Any custom JavaScript is inserted
     * verbatim into the page-loading function. When hide items are given, the script also installs
     * an observer that repeatedly removes or collapses matching elements.
     */
    public static final String buildHideScript(MainActivity mainActivity, List<String> list, String str) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        BrowserUtilsKt.checkNotNullParameter(list, "items");
        BrowserUtilsKt.checkNotNullParameter(str, "customJs");
        // With no items, the script only defines thebrowser_pageLoading, which runs the default
        // checks, the custom script, the fullscreen script and the touch script. It calls this
        // immediately if the body exists, otherwise once on DOMContentLoaded or
        // DOMSubtreeModified. On chrome-error pages it hides the body instead.
        if (list.isEmpty()) {
            return kotlin.text.StringsKt.trimIndent("\n            " + PageScripts.defaultBrowserCheckScript + "\n            " + PageScripts.noneScrollActionScript + "\n            \n            if(document.thebrowser_pageLoading === undefined){\n                document.thebrowser_pageLoading = function(){\n                    " + PageScripts.invokeDefaultCheckScript + "\n                    " + str + "\n                    " + PageScripts.fullscreenScript + "\n       \n                    " + PageScripts.touchListenerScript + "\n                };\n            }\n            if(document.body){\n                if(location.protocol == 'chrome-error:'){\n                    console.log('DOMContentLoaded', 'body display none')\n//                    document.body.style.visibility = 'hidden';\n                    document.body.style.display = 'none';\n\n                }else{\n                console.log('pageLoading - 2')\n                    document.thebrowser_pageLoading();\n                }\n            }else if(document.thebrowser_pageLoading_at_contentLoaded === undefined){\n                document.thebrowser_pageLoading_at_contentLoaded = true;\n                window.addEventListener('DOMContentLoaded', function(){\n                    console.log('Page Loaded')\n                    console.log('DOMContentLoaded', 'location.href', location.href)\n                   if(location.protocol == 'chrome-error:'){\n                        console.log('DOMContentLoaded', 'body display none')\n//                        document.body.style.visibility = 'hidden';\n                        document.body.style.display = 'none';\n                    }else{\n                    console.log('pageLoading - 3')\n                        document.thebrowser_pageLoading();\n                    }\n                }, {once:true});\n                \n                window.addEventListener('DOMSubtreeModified', function(){ \n                    console.log('Page Loaded - DOMSubtreeModified')\n                    console.log('DOMSubtreeModified', 'location.href', location.href)\n                     if(location.protocol == 'chrome-error:'){\n                        console.log('DOMContentLoaded', 'body display none')\n//                        document.body.style.visibility = 'hidden';\n                        document.body.style.display = 'none';\n                    }else{\n                        console.log('pageLoading - 4')\n                        document.thebrowser_pageLoading();\n                    }\n                },{once:true});\n            }\n            \n            \n            \n            // \uc790\uccb4\uc801\uc778 DOMSubtreeModified \ubc0f \uc801\uc6a9\uc73c\ub85c \ub3c5\ub9bd\uc801 \ub3d9\uc791 \uac00\ub2a5\n//            $ {FontManager.getFontJs()?:\"\"}\n            \n            // \uc790\uccb4\uc801\uc778 fullscreencheck listener\ub85c \ub3c5\ub9bd\uc801\uc73c\ub85c \ub3d9\uc791\ub418\uc5b4\ub3c4 \uac00\ub2a5\n        ");
        }
        // Items holding "parent##child" are grouped apart from plain selectors
        LinkedHashMap<Boolean, List<String>> mapGroupBy = new LinkedHashMap<>();
        // Iteration keeps the input order within each group. The key is TRUE when "##" appears
        // anywhere in an item: "div.post##img" goes to TRUE and ".banner" goes to FALSE.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            Boolean key = kotlin.text.StringsKt.contains(item, "##", false);
            List<String> group = mapGroupBy.get(key);
            if (group == null) {
                group = new ArrayList<>();
                mapGroupBy.put(key, group);
            }
            group.add(item);
        }
        // arrayList collects plain selectors whose elements are removed. listArrayList collects
        // "$$"-prefixed selectors whose elements are only collapsed.
        ArrayList arrayList = new ArrayList();
        ArrayList listArrayList = new ArrayList();
        List<String> list2 = mapGroupBy.get(Boolean.FALSE);
        if (list2 != null) {
            for (String str3 : list2) {
                // A "$$" prefix hides the element instead of removing it
                boolean zStartsWith$default = kotlin.text.StringsKt.startsWith(str3, "$$", false);
                // removePrefix strips a single leading "$$". For example, "$$.banner" becomes
                // ".banner" and lands in the collapse list.
                String strRemovePrefix = kotlin.text.StringsKt.removePrefix(str3, "$$");
                // Ids starting with a digit are no valid CSS id selectors
                if (idSelectorRegex.matches(strRemovePrefix)) {
                    // Drops the '#' and quotes the rest, so "#123abc" becomes [id="123abc"], which
                    // querySelectorAll accepts.
                    strRemovePrefix = "[id=\"" + strRemovePrefix.substring(1) + "\"]";
                }
                if (zStartsWith$default) {
                    listArrayList.add(strRemovePrefix);
                } else {
                    arrayList.add(strRemovePrefix);
                }
            }
        }
        // Joins the selectors with ", " into one selector group for querySelectorAll. A limit of
        // -1 means no truncation, so "..." is never appended, and an empty list gives "".
        String strJoinToString$default = kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        String strJoinToString$default2 = kotlin.collections.CollectionsKt.joinToString(listArrayList, ", ", "", "", -1, "...", null);
        List arrayList2 = new ArrayList();
        List arrayList3 = new ArrayList();
        List<String> list3 = mapGroupBy.get(Boolean.TRUE);
        if (list3 != null) {
            for (String str4 : list3) {
                // Index 0 is the ancestor selector and index 1 the child selector. For "a##b##c",
                // the parent is "a", the child is "b", and "c" is ignored. The "$$" check applies
                // to the child part only.
                List<String> listSplit = kotlin.text.StringsKt.split(str4, new String[]{"##"}, false, 0);
                String parentSelector = listSplit.get(0);
                boolean zStartsWith$default2 = kotlin.text.StringsKt.startsWith(listSplit.get(1), "$$", false);
                // Each pair becomes a small block that pushes {parent, child} onto objList. Both
                // values are escaped because they sit inside single-quoted JavaScript strings.
                String str5 = kotlin.text.StringsKt.trimIndent("\n                {\n                    var obj = {parent:'" + escapeJsString(parentSelector) + "', child:'" + escapeJsString(kotlin.text.StringsKt.removePrefix(listSplit.get(1), "$$")) + "'}\n                    objList.push(obj)\n                }\n            ");
                if (zStartsWith$default2) {
                    arrayList3.add(str5);
                } else {
                    arrayList2.add(str5);
                }
            }
        }
        // An empty pair list is turned into null, so no removal block is generated and
        // strRemoveScript stays "".
        String str2 = null;
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        String strJoin$default;
        if (arrayList2 != null) {
            strJoin$default = kotlin.collections.CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
        } else {
            strJoin$default = null;
        }
        String str6 = "";
        String strRemoveScript;
        if (strJoin$default != null) {
            // The generated code defines cleanSelector only if it is not already defined; it
            // rewrites every "#digit…" id inside a selector into [id="…"]. For each pair with a
            // non-empty child, it finds all matching children, climbs to each child's closest
            // ancestor matching the parent selector, and removes that ancestor.
            strRemoveScript = kotlin.text.StringsKt.trimIndent("\n            " + "if(typeof(cleanSelector) == 'undefined'){\n    cleanSelector = function(selector){\n        (selector.match(/(#[0-9][^\\s:,]*)/g) || []).forEach(function(n){\n            selector = selector.replace(n, '[id=\"' + n.replace(\"#\", \"\") + '\"]');\n        });\n        return selector;\n    };\n}" + "\n            var objList = []\n            " + strJoin$default + " \n            \n            objList.forEach((item)=>{\n                if(item.child.length != 0){\n                    var childSelector = cleanSelector(item.child)\n                    var parentSelector = cleanSelector(item.parent)\n                    var childList = document.querySelectorAll(childSelector)\n                    if(null != childList){\n                        childList.forEach(function(el){\n                            var parent = el.closest(parentSelector)\n                            if(parent != null){\n                                parent.remove()\n                            }\n                        })\n                    }\n                }\n            })\n        ");
        } else {
            strRemoveScript = "";
        }
        if (arrayList3.isEmpty()) {
            arrayList3 = null;
        }
        if (arrayList3 != null) {
            str2 = kotlin.collections.CollectionsKt.joinToString(arrayList3, "\n", "", "", -1, "...", null);
        }
        if (str2 != null) {
            // Same pass as the removal block, except the matching ancestor is collapsed to zero
            // size and display none instead of being removed from the DOM.
            str6 = kotlin.text.StringsKt.trimIndent("\n            " + "if(typeof(cleanSelector) == 'undefined'){\n    cleanSelector = function(selector){\n        (selector.match(/(#[0-9][^\\s:,]*)/g) || []).forEach(function(n){\n            selector = selector.replace(n, '[id=\"' + n.replace(\"#\", \"\") + '\"]');\n        });\n        return selector;\n    };\n}" + "\n            var objList = []\n            " + str2 + " \n            \n            objList.forEach((item)=>{\n                if(item.child.length != 0){\n                    var childSelector = cleanSelector(item.child)\n                    var parentSelector = cleanSelector(item.parent)\n                    var childList = document.querySelectorAll(childSelector)\n                    if(null != childList){\n                        childList.forEach(function(el){\n                            var parent = el.closest(parentSelector)\n                            if(parent != null){\n                                parent.style.setProperty('min-height', '0px');\n                                parent.style.setProperty('height', '0px');\n                                parent.style.setProperty('min-width', '0px');\n                                parent.style.setProperty('width', '0px');\n                                parent.style.setProperty('display', 'none');\n                            }\n                        })\n                    }\n                }\n            })\n        ");
        }
        // thebrowser_hiddenItems is defined once per document. Its first call stores both selector
        // lists, defines removeSelectionFunctions, observes body for added nodes, and runs one
        // pass. Later calls only run a pass if appliedHiddenItems is unset. A pass in progress is
        // held in the removeSelections promise. A request that arrives meanwhile only sets
        // removeSelections_reserve, so a burst of mutations leads to at most one extra pass on
        // body after the current one resolves. thebrowser_pageLoading calls hiddenItems before the
        // other scripts.
        return kotlin.text.StringsKt.trimIndent("\n        " + PageScripts.defaultBrowserCheckScript + "\n        " + PageScripts.noneScrollActionScript + "\n        if(document.thebrowser_hiddenItems === undefined){\n            document.thebrowser_hiddenItems = function(){\n                if(document.body == null){\n                    return;\n                }\n                if(document.thebrowser_hidden_selections === undefined){\n                    document.thebrowser_hidden_selections = '" + escapeJsString(strJoinToString$default) + "';\n                    document.thebrowser_display_none_selections = '" + escapeJsString(strJoinToString$default2) + "';\n                                    \n                    document.removeSelectionFunctions = function(target){\n                        if(document.removeSelections == undefined){\n                            document.removeSelections = new Promise(function (resolve, reject) {\n                                try{\n//                                    console.log(\"removeSelections\", document.thebrowser_hidden_selections)\n\n                                    if(document.thebrowser_hidden_selections.length != 0){\n                                        var targetList = target.querySelectorAll(document.thebrowser_hidden_selections)\n                                        targetList.forEach(function(el){\n                                            el.remove();\n                                        })\n                                    }\n                                    if(document.thebrowser_display_none_selections.length != 0){\n                                        var targetList = target.querySelectorAll(document.thebrowser_display_none_selections)\n                                        targetList.forEach(function(el){\n                                            el.style.setProperty('min-height', '0px');\n                                            el.style.setProperty('height', '0px');\n                                            el.style.setProperty('min-width', '0px');\n                                            el.style.setProperty('width', '0px');\n                                            el.style.setProperty('display', 'none');\n                                                \n                                        })\n                                    }\n                                    " + strRemoveScript + "\n                                    " + str6 + "\n                                    \n                                } catch (error) {\n                                    console.log(error)\n                                }\n                                resolve(true)\n                            })\n                            document.removeSelections.then((ret) => {\n                                document.removeSelections = undefined\n    \n                                if(document.removeSelections_reserve == true){\n                                    document.removeSelections_reserve = undefined\n                                    document.removeSelectionFunctions(document.body)\n                                }\n                            }, (error) =>{\n                                console.log(\"reject\", error)\n                            })\n                        }else{\n                            document.removeSelections_reserve = true\n                        }\n                    }\n                    const config = { childList: true, subtree: true, attributes: true };\n                    const callback = function(mutationsList, observer) {\n                      // \ucc38\uace0\ub85c 'for ...of' \ubb38\uc740 IE 11\uc5d0\uc11c \ub3d9\uc791\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n                      for(let mutation of mutationsList) {\n                       // console.log('mutaiion', mutation.type);\n                        if (mutation.type === 'childList') {\n//                            console.log('add : ', mutation.addedNodes.length, 'remove : ', mutation.removedNodes.length);\n                          // \uc790\uc2dd \ub178\ub4dc\uac00 \ucd94\uac00\ub418\uac70\ub098 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4\n                            if(mutation.addedNodes.length > 0){\n                                  document.removeSelectionFunctions(document.body)\n//                                document.removeSelectionFunctions(mutation.target);\n//                                if(false){\n//                                  window.appJsInterface.domSubTreeModified();\n//                                }\n                            }\n    \n                        }\n                        else if (mutation.type === 'attributes') {\n                          // mutation.attributeName \uc18d\uc131\uc774 \uc218\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n//                          console.log('The ' + mutation.attributeName + ' attribute was modified.');\n//                          if('aria-hidden' == mutation.attributeName){\n//                              var role = mutation.target.getAttribute('role')\n//                              if(role == 'dialog'){\n//                                  var dialogShow = mutation.target.getAttribute('aria-hidden') != 'true'\n//                                  window.appJsInterface.showWebDialog(dialogShow);\n//                              }\n//                          }\n                        }\n                      }\n                    };\n                    console.log('applyHidden', 4);\n                    const observer = new MutationObserver(callback);\n                    console.log('applyHidden', 5, document.body);\n                    if(document.body == null){\n                        console.log('applyHidden', 'return body null', false);\n                        return false;\n                    }\n                    observer.observe(document.body, config);\n                    console.log('applyHidden', 6);\n                    document.removeSelectionFunctions(document.body)\n                    console.log('applyHidden', 'return', true);\n                    document.appliedHiddenItems = true;\n                    return 'true'\n                }else{\n                    console.log('applyHidden', 'return thebrowser_hidden_selections != undefined', false);\n                    console.log(\"removeSelections\", document.thebrowser_hidden_selections)\n                    \n                    if(document.removeSelectionFunctions){\n                        if(document.body == null){\n                            console.log('applyHidden', 'return body null', false);\n                            return false;\n                        }\n                        if(!document.appliedHiddenItems){\n                            console.log('applyHidden', 'call removeSelectionFunctions');\n                            document.removeSelectionFunctions(document.body)\n                        }\n                    }\n                    return 'false'\n                }\n            }\n        }\n            \n            \n        if(document.thebrowser_pageLoading === undefined){\n            document.thebrowser_pageLoading = function(){\n                document.thebrowser_hiddenItems()\n                " + PageScripts.invokeDefaultCheckScript + "\n                " + str + "\n                " + PageScripts.fullscreenScript + "\n                \n                " + PageScripts.touchListenerScript + "\n            };\n        }\n        \n        \n        if(document.body){\n            console.log('Page Loaded - Direct Call')\n            if(location.protocol == 'chrome-error:'){\n                console.log('DOMContentLoaded', 'body display none')\n//                document.body.style.visibility = 'hidden';\n                document.body.style.display = 'none';\n            }else{\n                console.log('pageLoading - 5')\n                document.thebrowser_pageLoading();\n            }\n        }else{\n            if(document.thebrowser_pageLoading_at_contentLoaded === undefined){\n                document.thebrowser_pageLoading_at_contentLoaded = true;\n                window.addEventListener('DOMContentLoaded', function(){ \n                    console.log('Page Loaded - DOMContentLoaded')\n                   \n                    if(location.protocol == 'chrome-error:'){\n                        console.log('DOMContentLoaded', 'body display none')\n//                        document.body.style.visibility = 'hidden';\n                        document.body.style.display = 'none';\n                    }else{\n                    console.log('pageLoading - 0')\n                        document.thebrowser_pageLoading();\n                    }\n                },{once:true});\n                \n                window.addEventListener('DOMSubtreeModified', function(){ \n                    console.log('Page Loaded - DOMSubtreeModified')\n                     console.log('DOMSubtreeModified', 'location.href', location.href)\n                     console.log('pageLoading - 1')\n                    document.thebrowser_pageLoading();\n                },{once:true});\n            }\n        }\n        \n//        // \uc790\uccb4\uc801\uc778 DOMSubtreeModified \ubc0f \uc801\uc6a9\uc73c\ub85c \ub3c5\ub9bd\uc801 \ub3d9\uc791 \uac00\ub2a5\n//        $ {FontManager.getFontJs()?:\"\"}\n        \n        \n        \n    ");
    }

    // Escapes text placed inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so that the backslashes added for quotes and newlines are
        // not doubled again. For example, a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Chooses what to do from the WebView hit-test type. Phone numbers open the dialer. Images,
     * plain links and image links each show the context menu with a different set of items. Other
     * types are ignored.
     */
    public static final void onLongPress(MainActivity mainActivity, MotionEvent motionEvent) {
        ContextMenuItem contextMenuItem = ContextMenuItem.SET_THUMBSTICK_IMAGE;
        ContextMenuItem contextMenuItem2 = ContextMenuItem.OPEN;
        ContextMenuItem contextMenuItem3 = ContextMenuItem.ADD_HIDDEN;
        ContextMenuItem contextMenuItem4 = ContextMenuItem.LINK_SHARE;
        ContextMenuItem contextMenuItem5 = ContextMenuItem.LINK_COPY;
        ContextMenuItem contextMenuItem6 = ContextMenuItem.OPEN_NEW_PAGE;
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        View root = mainActivity.getErrorLayoutBinding().root;
        BrowserUtilsKt.checkNotNullExpressionValue(root, "errorLayoutBinding.root");
        // 0 is View.VISIBLE. While the error layout is shown, long presses do nothing.
        if (root.getVisibility() == 0) {
            return;
        }
        WebView webView = mainActivity.currentPage;
        if (webView != null) {
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            BrowserUtilsKt.checkNotNullExpressionValue(hitTestResult, "page.hitTestResult");
            int type = hitTestResult.getType();
            // Type 0 is UNKNOWN_TYPE. Instead of giving up, a DelayedAction gets the same event
            // and hit result and runs again after 300 ms.
            if (type == 0) {
                // Nothing hit yet; check again a little later
                new Timer().schedule(new DelayedAction(mainActivity, motionEvent, hitTestResult, 2), 300L);
                return;
            }
            String str = "";
            if (type != 1) {
                if (type == 2) {
                    String extra2 = hitTestResult.getExtra();
                    if (extra2 != null) {
                        // For PHONE_TYPE, the extra is the number. ACTION_DIAL only opens the
                        // dialer with the number filled in; it does not place a call.
                        mainActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + extra2)));
                    }
                    return;
                }
                if (type == 5) {
                    String extra = hitTestResult.getExtra();
                    if (extra != null) {
                        str = extra;
                    }
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    hitTestResult.getType();
                    // For IMAGE_TYPE, the image URL is passed both as the link and as the second
                    // string, and the menu gains IMAGE_DOWNLOAD in place of OPEN.
                    showContextMenu(mainActivity, x, y, str, str, contextMenuItem6, contextMenuItem5, ContextMenuItem.IMAGE_DOWNLOAD, contextMenuItem4, contextMenuItem, contextMenuItem3);
                    return;
                }
                // Types 6 and 7 (image anchor and source anchor) leave this block and share the
                // plain-link menu below with type 1. Every type other than 1, 2, 5, 6, 7 and 8
                // returns without a menu.
                if (type != 6 && type != 7) {
                    if (type != 8) {
                        return;
                    }
                    // For SRC_IMAGE_ANCHOR_TYPE, the extra holds the image source, so the link
                    // target is read separately. requestFocusNodeHref fills the message's data
                    // under "url", and a missing value becomes "".
                    Message message = webView.getHandler().obtainMessage();
                    BrowserUtilsKt.checkNotNullExpressionValue(message, "page.handler.obtainMessage()");
                    webView.requestFocusNodeHref(message);
                    String string = message.getData().getString("url");
                    String extra3 = hitTestResult.getExtra();
                    if (extra3 == null) {
                        extra3 = "";
                    }
                    float x2 = motionEvent.getX();
                    float y2 = motionEvent.getY();
                    hitTestResult.getType();
                    showContextMenu(mainActivity, x2, y2, string == null ? "" : string, extra3, contextMenuItem2, contextMenuItem6, contextMenuItem5, contextMenuItem4, contextMenuItem, contextMenuItem3);
                    return;
                }
            }
            // For anchor types, the extra is the link URL and serves as both strings. This menu
            // offers OPEN, and unlike the image menus it has no thumbstick-image item.
            String extra = hitTestResult.getExtra();
            if (extra != null) {
                str = extra;
            }
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            hitTestResult.getType();
            showContextMenu(mainActivity, x, y, str, str, contextMenuItem2, contextMenuItem6, contextMenuItem5, contextMenuItem4, contextMenuItem3);
        }
    }

    /**
     * Bit 4 of the mask resets the callback to null. The four middle strings always go to
     * handleDownload as null, so only the URL and the callback reach it.
     */
    public static void handleDownload$default(MainActivity mainActivity, String url, String str, UnaryFunction unaryFunction, TernaryFunction completionHandler, int i) {
        if ((i & 4) != 0) {
            unaryFunction = null;
        }
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        BrowserUtilsKt.checkNotNullParameter(url, "url");
        handleDownload(mainActivity, url, null, null, null, null, unaryFunction, completionHandler);
    }

    /**
     * A null URL returns without doing anything. Both branches pass the strings in the same order
     * (str, str2, str5, str3, callback, str4), so a download resumed after the permission prompt
     * gets the same arguments as a direct one.
     */
    public static final void handleDownload(MainActivity mainActivity, String str, String str2, String str3, String str4, String str5, UnaryFunction unaryFunction, TernaryFunction ternaryFunction) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        if (str == null) {
            return;
        }
        // Returns a non-zero value when WRITE_EXTERNAL_STORAGE is not granted, since
        // PERMISSION_GRANTED is 0. The prompt is only needed when legacy storage is allowed.
        if (FileUtils.INSTANCE.isLegacyStorageAllowed() && mainActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            requestStoragePermission(mainActivity, mainActivity, str, str2, str5, str3, unaryFunction, str4);
        } else {
            kotlinx.coroutines.BuildersKt.launch(mainActivity.getActivityScope(), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveFileCoroutineKt.saveFileCoroutine(str, str2, str5, str3, (kotlin.jvm.functions.Function1) unaryFunction, str4, mainActivity, mainActivity, continuation));
        }
    }

    public static final void requestStoragePermission(MainActivity mainActivity, MainActivity mainActivity2, String str, String str2, String str3, String str4, UnaryFunction unaryFunction, String str5) {
        // The permission request gets four callbacks: two MainAction instances with 14 and two
        // PromptDownloadTask instances. The PromptDownloadTask instances capture every download
        // argument so the download can continue once the prompt returns.
        BrowserUtilsKt.requestPermissions(mainActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new MainAction(mainActivity2, 14)::invoke, new MainAction(mainActivity2, 14)::invoke, new PromptDownloadTask(mainActivity2, mainActivity, str, str2, str3, str4, unaryFunction, str5)::invoke, new PromptDownloadTask(mainActivity, str, str2, str3, str4, unaryFunction, str5, mainActivity2)::invoke);
    }

    /**
     * Cancels any pending delayed save first. With a callback, the save runs at once. Without one,
     * it is debounced by 300 ms: calls at 0, 100 and 250 ms leave only the last task, which runs
     * at about 550 ms.
     */
    public static final void scheduleSaveState(MainActivity mainActivity, WebPage webPage, UnaryFunction unaryFunction) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        TimerTask timerTask = pendingTimer;
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (unaryFunction != null) {
            checkPopupAndSave(webPage, unaryFunction, mainActivity);
            return;
        }
        // Each call creates its own Timer. Cancelling pendingTimer only stops the task, not the
        // Timer that carried it.
        Timer timer = new Timer();
        // The callback passed here is always null, because a non-null callback already returned
        // above.
        DelayedAction delayedAction = new DelayedAction(mainActivity, webPage, unaryFunction, 3);
        timer.schedule(delayedAction, 300L);
        pendingTimer = delayedAction;
    }

    /**
     * Clears pendingTimer so a delayed save cannot run again after this one starts. The save runs
     * only for a page with a real URL that is not reserved for closing. Every other path,
     * including an exception, calls the callback with null, so a caller waiting on it is always
     * answered.
     */
    public static final void checkPopupAndSave(WebPage webPage, UnaryFunction unaryFunction, MainActivity mainActivity) {
        WebPage webPageAsWebPage;
        TimerTask timerTask = pendingTimer;
        if (timerTask != null) {
            timerTask.cancel();
        }
        pendingTimer = null;
        try {
            if (webPage != null) {
                // A null URL or "about:blank" leaves nothing worth saving, so the page is treated
                // as absent.
                if (BrowserUtilsKt.areEqual(webPage.getUrl(), "about:blank") || webPage.getUrl() == null) {
                    webPage = null;
                }
                if (webPage != null && (webPageAsWebPage = webPage.getReserveCloseWebView() ? null : webPage) != null) {
                    UrlUtils.log("CheckPopup saveState :  " + webPageAsWebPage.getPageId(), 0, 0, false, 7);
                    kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // The page is saved on the IO dispatcher. From here on,
                    // saveCurrentPageCoroutine receives the callback and handles calling it.
                    kotlinx.coroutines.BuildersKt.launch(mainActivity.getActivityScope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveCurrentPageCoroutineKt.saveCurrentPageCoroutine(webPageAsWebPage, (kotlin.jvm.functions.Function1) unaryFunction, mainActivity, continuation));
                    return;
                }
            }
            if (unaryFunction != null) {
                unaryFunction.invoke(null);
            }
        } catch (Exception unused) {
            if (unaryFunction != null) {
                unaryFunction.invoke(null);
            }
        }
    }

    /**
     * Bit 1 of the mask uses the activity's current page, and bit 2 drops the callback. For
     * example, a mask of 3 schedules a debounced save of the current page with no callback.
     */
    public static void scheduleSaveStateDefault(MainActivity mainActivity, WebPage webPage, UnaryFunction unaryFunction, int i) {
        if ((i & 1) != 0) {
            webPage = mainActivity.currentPage;
        }
        scheduleSaveState(mainActivity, webPage, (i & 2) != 0 ? null : unaryFunction);
    }

    /**
     * Only scaleX is checked: a value of 1 counts as no zoom. The pivot is set before scaling back
     * to 1 — the right edge of webContainer when the jog control is on the right, otherwise the
     * left edge, and always the bottom — so the content shrinks toward that corner.
     */
    public static final void resetZoom(MainActivity mainActivity) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        FrameLayout frameLayout = mainActivity.getBinding().contentFrame;
        if (frameLayout.getScaleX() == 1.0f) {
            return;
        }
        frameLayout.setPivotX(mainActivity.isJogRightPosition ? mainActivity.getBinding().webContainer.getWidth() * 1.0f : 0.0f);
        frameLayout.setPivotY(mainActivity.getBinding().webContainer.getHeight() * 1.0f);
        frameLayout.setScaleX(1.0f);
        frameLayout.setScaleY(1.0f);
    }

    /**
     * Mask bit 4 defaults the pivot x to the view width, bit 8 defaults the pivot y to the view
     * height, and bit 16 makes z true. The pivot x is used only when the jog control is on the
     * right; otherwise it is 0. The pivot y is 0 (the top) when z is false.
     */
    public static void applyScale$default(MainActivity mainActivity, View view, float f, float f2, float f3, boolean z, int i) {
        if ((i & 4) != 0) {
            f2 = view.getWidth();
        }
        if ((i & 8) != 0) {
            f3 = view.getHeight();
        }
        if ((i & 16) != 0) {
            z = true;
        }
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        float width;
        float height = 0.0f;
        if (mainActivity.isJogRightPosition) {
            Float fValueOf = Float.valueOf(f2);
            // Zero, negative and NaN values all fail this test and fall back to the container
            // size. For example, with the jog on the right, f2 = 0 and webContainer 1080 px wide,
            // the pivot x is 1080.
            if (!(fValueOf.floatValue() > 0.0f)) {
                fValueOf = null;
            }
            width = fValueOf != null ? fValueOf.floatValue() : mainActivity.getBinding().webContainer.getWidth();
        } else {
            width = 0.0f;
        }
        if (z) {
            Float fValueOf2 = Float.valueOf(f3);
            if (!(fValueOf2.floatValue() > 0.0f)) {
                fValueOf2 = null;
            }
            // When z is true and f3 is not positive, the pivot y becomes the height of
            // pageContainer rather than that of the view being scaled.
            height = fValueOf2 != null ? fValueOf2.floatValue() : mainActivity.getBinding().pageContainer.getHeight();
        }
        view.setPivotX(width);
        view.setPivotY(height);
        view.setScaleX(f);
        view.setScaleY(f);
        UrlUtils.log("Scale Change : pivotX : " + width + ", pivotY : " + height + ", scaleX : " + f + ", scaleY : " + f, 0, 0, false, 7);
    }

    /**
     * Launches startDownloadCoroutine on the IO dispatcher with the URL and the activity, and
     * returns immediately. Any result or error is handled inside that coroutine.
     */
    public static final void loadUrl(MainActivity mainActivity, String str) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        BrowserUtilsKt.checkNotNullParameter(str, "url");
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        kotlinx.coroutines.BuildersKt.launch(mainActivity.getActivityScope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> StartDownloadCoroutineKt.startDownloadCoroutine(str, mainActivity, continuation));
    }

    /**
     * Shows a selection sheet built from the given items for the current page. It does nothing if
     * there is no page, if the page shows a select mark, or if no items remain after filtering.
     * Any earlier sheet is dismissed first, so only one is open at a time.
     */
    public static final void showContextMenu(final MainActivity mainActivity, final float f, final float f2, String str, String str2, ContextMenuItem... contextMenuItemArr) {
        BrowserUtilsKt.checkNotNullParameter(mainActivity, "<this>");
        final WebPage webPage = mainActivity.currentPage;
        if (webPage == null) {
            return;
        }
        if (webPage.getShowSelectMark()) {
            UrlUtils.log("selectMark Exist - Alert Deny", 0, 0, false, 7);
            return;
        }
        final List listAsList = kotlin.collections.ArraysKt.toMutableList(contextMenuItemArr);
        if (!SettingsStore.isAddHiddenEnabled()) {
            // ADD_HIDDEN is offered only while the setting is on. remove drops just its first
            // occurrence, and each caller passes it once.
            listAsList.remove(ContextMenuItem.ADD_HIDDEN);
        }
        if (listAsList.isEmpty()) {
            return;
        }
        androidx.fragment.app.DialogFragment bottomSheet = mainActivity.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        int iMenuIndex = mainActivity.menuIndex();
        ItemAdapter itemAdapter = new ItemAdapter();
        // Always true at this point, since an empty list returned earlier.
        if (!listAsList.isEmpty()) {
            itemAdapter.items = listAsList;
            itemAdapter.notifyDataSetChanged();
        }
        // The handler receives the link, the page, the second string and the press coordinates.
        // Each tapped item is forwarded to it through the adapter listener.
        ContextMenuHandler handler = new ContextMenuHandler(mainActivity, str, webPage, str2, f, f2);
        itemAdapter.listener = item -> { handler.invoke((app.menu.ContextMenuItem) item); return kotlin.Unit.INSTANCE; };
        // The sheet is stored on the activity so a later call can dismiss it.
        SelectionSheet selectionSheet = new SelectionSheet(iMenuIndex, itemAdapter, (kotlin.jvm.functions.Function0) new MainAction(mainActivity, 16));
        mainActivity.bottomSheet = selectionSheet;
        WebPage webPage2 = mainActivity.currentPage;
        if (webPage2 != null) {
            // Turns off nested scrolling on the current page before the sheet appears, passing the
            // activity's fullscreen state along.
            webPage2.updateNestedScrollingEnabled(false, mainActivity.isFullScreenMode());
        }
        // The sheet is shown through the activity's fragment manager under the tag "Ext Menu".
        selectionSheet.show(mainActivity.getSupportFragmentManager(), "Ext Menu");
    }
}
