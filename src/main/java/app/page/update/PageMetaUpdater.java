/*
 * Processes a metadata JSON report for the activity's current page. Change is detected by
 * comparing the `hashCode` of the new JSON with that of the stored meta info. On a change it
 * stores the JSON, schedules a state save and refreshes the page's row in the expanded bottom
 * sheet. It then picks a favicon URL and launches image and shortcut-icon tasks on the main
 * dispatcher. Every report, changed or not, updates a per-page count of unchanged reports, and a
 * refresh task is launched while that count is below 3. The page is held in a `Ref.ObjectRef` so
 * the launched lambdas read the same page.
 */
package app.page.update;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.model.Favicon;
import com.sylevio.ufo_browser.model.PageMetaInfo;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import kotlin.jvm.internal.Ref;

import app.util.CoroutineBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.dispatch.CommonUtils;

import actions.ActionHandler;
import actions.PruneSnapshotsTaskKt;
import actions.LoadShortcutIconTaskKt;
import actions.RefreshPageTaskKt;

import text.StringUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import app.browser.actions.WebPageHelpersKt;


import controllers.BottomExtController;

import app.ui.helpers.BrowserUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import functional.invoke.BinaryFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Coroutine body of arity 2, per `super(2, …)`; the two final fields are copied into each new
 * instance made by `create` and `invoke`.
 */
public final class PageMetaUpdater extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webView;
    public final String metaJson;

    public PageMetaUpdater(WebViewInterface webView, String metaJson, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.metaJson = metaJson;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The `value` argument is ignored; only the stored interface, JSON and the given
        // continuation are carried over.
        return new PageMetaUpdater(this.webView, this.metaJson, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PageMetaUpdater updater = new PageMetaUpdater(this.webView, this.metaJson, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        MainActivity mainActivity = this.webView.getActivity();
        String json = this.metaJson;
        Objects.requireNonNull(mainActivity);
        BrowserUtilsKt.requireParameterNotNull(json, "metaJson");
        // `job` holds the `WebPage`, not a coroutine job; the lambdas launched below capture this
        // same reference.
        Ref.ObjectRef job = new Ref.ObjectRef();
        WebPage webPage = mainActivity.currentPage;
        // With no current page nothing is stored or launched and `Unit` is returned.
        if (webPage != null) {
            job.element = webPage;
            String metaInfo = webPage.getMetaInfo();
            // A null stored meta info hashes as 0; equal hash codes count as unchanged even if the
            // strings differ.
            int hashCode = metaInfo != null ? metaInfo.hashCode() : 0;
            int newHashCode = json.hashCode();
            if (hashCode != newHashCode) {
                ((WebPage) job.element).setMetaInfo(json);
                WebPageHelpersKt.scheduleSaveState(mainActivity, (WebPage) job.element, new ActionHandler(mainActivity, 14));
                BottomExtController bottomExtController = mainActivity.bottomExtFunction;
                if (bottomExtController != null) {
                    // Peek height is forced to 0 whenever the controller exists, before the
                    // expanded-state check.
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(mainActivity.getBottomExtFunctionBinding().bottomExtFunctionBase);
                    BrowserUtilsKt.requireNotNullExpression(behavior, "from(bottomExtFunctionLa\u2026ng.bottomExtFunctionBase)");
                    behavior.setPeekHeight(0);
                    // 3 is `BottomSheetBehavior.STATE_EXPANDED`; the list row is only replaced
                    // while the sheet is fully open.
                    if (behavior.getState() == 3) {
                        // Linear search for the row whose id equals the page id; `i` ends at -1
                        // when no row matches.
                        Iterator it = mainActivity.pageList.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            } else if (((PageInfo) it.next()).getId() == ((WebPage) job.element).getPageId()) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        if (i >= 0) {
                            mainActivity.pageList.set(i, PageInfo.Companion.fromPage((WebPage) job.element));
                        }
                        // Called even when `i` is -1, so the controller receives -1 if the page
                        // has no row.
                        bottomExtController.setCurrentIndex(i);
                    }
                }
                PageMetaInfo pageMetaInfo = ((WebPage) job.element).getPageMetaInfo();
                if (pageMetaInfo != null) {
                    // A null favicon list leaves the favicon URL as it was, while an empty list
                    // clears it to an empty string.
                    List<Favicon> favicons = pageMetaInfo.getFavicons();
                    if (favicons != null) {
                        if (favicons.isEmpty()) {
                            ((WebPage) job.element).setFaviconUrl("");
                        } else {
                            // true when no favicon declares a size such as "32x32"
                            boolean noSizes = true;
                            if (!favicons.isEmpty()) {
                                Iterator<Favicon> sizeIterator = favicons.iterator();
                                while (true) {
                                    if (!sizeIterator.hasNext()) {
                                        break;
                                    }
                                    Favicon favicon = sizeIterator.next();
                                    // A favicon counts as sized when its `sizes` text is non-blank
                                    // and contains an 'x', as in "192x192".
                                    if (!StringUtils.isBlankString(favicon.getSizes()) && StringUtils.containsChar(favicon.getSizes(), 'x', false, 2)) {
                                        noSizes = false;
                                        break;
                                    }
                                }
                            }
                            if (noSizes) {
                                // Prefer the "apple" icon with the longest rel, else the first favicon
                                WebPage webPage2 = (WebPage) job.element;
                                ArrayList<Favicon> appleIcons = new ArrayList<>();
                                Iterator<Favicon> relIterator = favicons.iterator();
                                while (relIterator.hasNext()) {
                                    Favicon favicon = relIterator.next();
                                    if (StringUtils.containsText(favicon.getRel(), "apple", false, 2)) {
                                        appleIcons.add(favicon);
                                    }
                                }
                                // An empty match list becomes null so the code below falls back to
                                // the first favicon.
                                if (appleIcons.isEmpty()) {
                                    appleIcons = null;
                                }
                                String href;
                                if (appleIcons != null) {
                                    Iterator<Favicon> appleIterator = appleIcons.iterator();
                                    Favicon longestRel;
                                    if (!appleIterator.hasNext()) {
                                        longestRel = null;
                                    } else {
                                        longestRel = appleIterator.next();
                                        if (appleIterator.hasNext()) {
                                            // Only a strictly longer `rel` replaces the pick, so
                                            // ties keep the earlier icon; for example, `rel`
                                            // values of length 16 and 28 select the 28-character
                                            // one.
                                            int length = longestRel.getRel().length();
                                            do {
                                                Favicon candidate = appleIterator.next();
                                                int candidateLength = candidate.getRel().length();
                                                if (length < candidateLength) {
                                                    longestRel = candidate;
                                                    length = candidateLength;
                                                }
                                            } while (appleIterator.hasNext());
                                        }
                                    }
                                    if (longestRel != null) {
                                        href = longestRel.getHref();
                                        // If the chosen icon has no `href`, the first favicon's
                                        // `href` is used, and that may itself be null when passed
                                        // on.
                                        if (href == null) {
                                            href = ((Favicon) CollectionsKt.first(favicons)).getHref();
                                        }
                                    } else {
                                        href = ((Favicon) CollectionsKt.first(favicons)).getHref();
                                    }
                                } else {
                                    href = ((Favicon) CollectionsKt.first(favicons)).getHref();
                                }
                                webPage2.setFaviconUrl(href);
                            } else {
                                // Pick the favicon with the largest declared width
                                WebPage webPage2 = (WebPage) job.element;
                                Iterator<Favicon> iterator = favicons.iterator();
                                Favicon largest;
                                if (!iterator.hasNext()) {
                                    largest = null;
                                } else {
                                    largest = iterator.next();
                                    if (iterator.hasNext()) {
                                        // Width is the text before the first 'x', parsed by
                                        // `parseWidth`, so "192x192" gives 192 while unsized
                                        // entries give 0. This is only computed when there is a
                                        // second favicon; a single one is taken as is.
                                        int width = (StringUtils.isBlankString(largest.getSizes()) || !StringUtils.containsChar(largest.getSizes(), 'x', false, 2)) ? 0 : parseWidth((String) StringUtils.split(largest.getSizes(), new String[]{"x"}, false, 0, 6).get(0));
                                        do {
                                            Favicon next = iterator.next();
                                            int nextWidth = (StringUtils.isBlankString(next.getSizes()) || !StringUtils.containsChar(next.getSizes(), 'x', false, 2)) ? 0 : parseWidth((String) StringUtils.split(next.getSizes(), new String[]{"x"}, false, 0, 6).get(0));
                                            // Strictly greater wins, so with widths 32, 192 and
                                            // 192 the first 192 entry is kept, and if all widths
                                            // are 0 the first favicon stays.
                                            if (width < nextWidth) {
                                                width = nextWidth;
                                                largest = next;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                // Unlike the unsized branch, a null `href` here is turned into an
                                // empty string.
                                String href = largest != null ? largest.getHref() : null;
                                if (href == null) {
                                    href = "";
                                }
                                webPage2.setFaviconUrl(href);
                            }
                        }
                    }
                }
                PageMetaInfo pageMetaInfo2 = ((WebPage) job.element).getPageMetaInfo();
                String image;
                // The meta image is preferred; otherwise the favicon URL is used unless it is null
                // or blank, in which case no image task starts.
                if (pageMetaInfo2 == null || (image = pageMetaInfo2.getImage()) == null) {
                    image = ((WebPage) job.element).getFaviconUrl();
                    if (image == null || StringUtils.isBlankString(image)) {
                        image = null;
                    }
                }
                if (image != null) {
                    String imageUrl = image;
                    // The URL is copied into an effectively final local so the lambda can capture
                    // it.
                    CoroutineBuilders.launch(mainActivity.getActivityScope(), Dispatchers.getMain(), 0, (BinaryFunction) (s, c) -> PruneSnapshotsTaskKt.pruneSnapshotsTask(mainActivity, imageUrl, (Continuation) c), 2, null);
                }
                String faviconUrl = ((WebPage) job.element).getFaviconUrl();
                // An empty but non-null favicon URL still launches the icon task; only null falls
                // back to the page's current favicon as the shortcut icon.
                if (faviconUrl != null) {
                    CoroutineBuilders.launch(mainActivity.getActivityScope(), Dispatchers.getMain(), 0, (BinaryFunction) (s, c) -> LoadShortcutIconTaskKt.loadShortcutIconTask(mainActivity, faviconUrl, job, (Continuation) c), 2, null);
                } else {
                    ((WebPage) job.element).setShortcutIcon(((WebPage) job.element).getFavicon());
                }
            }
            // Unchanged reports increment the count and changed ones reset it to 0. Starting from
            // a change, reports then give counts 0, 1, 2 and 3, and the fourth identical one
            // launches no refresh.
            if (hashCode == newHashCode) {
                ((WebPage) job.element).setMetaRequestCount(((WebPage) job.element).getMetaRequestCount() + 1);
            } else {
                ((WebPage) job.element).setMetaRequestCount(0);
            }
            if (((WebPage) job.element).getMetaRequestCount() < 3) {
                CoroutineScope scope = mainActivity.getActivityScope();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, (BinaryFunction) (s, c) -> RefreshPageTaskKt.refreshPageTask(job, mainActivity, (Continuation) c), 2, null);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Trims and parses the text, returning 0 on `NumberFormatException`; " 48 " gives 48, "48px"
     * gives 0.
     */
    private static int parseWidth(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
