package app.util;

import app.coroutines.CombinedContext;
import app.coroutines.ContextElement;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;
import app.coroutines.Key;
import functional.invoke.BinaryFunction;

import tf.ContextKeys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import coil.request.ImageRequest;
import coil.target.Target;

import app.browser.ui.UrlUtils;

/**
 * Helpers that the first commit calls on SettingsUtils without holding the class. So far the ones
 * that the copy of kotlin.coroutines in app/coroutines calls: an element's fold, get and minusKey,
 * and a context's plus (the CoroutineContext defaults of the Kotlin stdlib); and the browser's
 * settings helpers (applySettings, loadSettings, clearWebData, clearWebCache, syncPassAllBlock,
 * refreshActivity, buildImageRequest, writeBytes).
 */
public final class SettingsUtils {
    private SettingsUtils() {
    }

    /** A single element folds as itself. */
    public static Object foldElement(ContextElement element, Object initial, BinaryFunction operation) {
        return operation.invoke(initial, element);
    }

    /** A single element answers only for its own key. */
    public static ContextElement getElement(ContextElement element, Key key) {
        return element.getKey() == key ? element : null;
    }

    /** Removing its own key leaves the empty context, any other key leaves the element. */
    public static CoroutineContext minusElementKey(ContextElement element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Adds the elements of other to context: an element replaces one of the same key, and the
     * interceptor (ContextKeys.ELEMENT_KEY) is kept last, where lookups find it first.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) other.fold(context, (acc, e) -> {
            ContextElement element = (ContextElement) e;
            CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
            if (removed == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            ContextElement interceptor = removed.get(ContextKeys.ELEMENT_KEY);
            if (interceptor == null) {
                return new CombinedContext(removed, element);
            }
            CoroutineContext left = removed.minusKey(ContextKeys.ELEMENT_KEY);
            if (left == EmptyCoroutineContext.INSTANCE) {
                return new CombinedContext(element, interceptor);
            }
            return new CombinedContext(new CombinedContext(left, element), interceptor);
        });
    }

    /** Applies the stored page settings to the shown page (its text zoom). */
    public static void applySettings(MainActivity activity) {
        WebPage page = activity.currentPage;
        if (page != null) {
            page.getSettings().setTextZoom(SettingsStore.defaultTextZoom());
        }
    }

    /** The stored settings, key to value. */
    public static Object loadSettings(MainActivity activity) {
        return SettingsStore.prefs().getAll();
    }

    /** Shows the activity anew, so that a changed theme or font takes effect. */
    public static void refreshActivity(MainActivity activity) {
        activity.recreate();
    }

    /** Forgets cookies and the pages' stored data (local storage, databases). */
    public static void clearWebData(MainActivity activity) {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }

    /** Empties the web cache (it is shared by all pages). */
    public static void clearWebCache(MainActivity activity) {
        WebPage page = activity.currentPage;
        if (page != null) {
            page.clearCache(true);
        }
    }

    /** Tells the activity the shown page's "pass all blocks" state for its URL. */
    public static void syncPassAllBlock(MainActivity activity) {
        WebPage page = activity.currentPage;
        if (page != null && page.getUrl() != null) {
            activity.updateBlockState(page.getUrl(), page.getPassAllBlock());
        }
    }

    public static void writeBytes(File file, byte[] data) {
        kotlin.io.FilesKt.writeBytes(file, data);
    }

    /**
     * A request for url at size pixels that also saves the loaded image into file: kind 1 a page
     * icon (PNG), any other kind a page snapshot (JPEG).
     */
    public static ImageRequest buildImageRequest(Context context, String url, int kind, int size, File file) {
        return new ImageRequest.Builder(context).data(url).size(size).target(new Target() {
            @Override
            public void onStart(Drawable placeholder) {
            }

            @Override
            public void onError(Drawable error) {
            }

            @Override
            public void onSuccess(Drawable result) {
                saveBitmap(result, kind, file, "buildImageRequest");
            }
        }).build();
    }
    /**
     * Loads the request at size pixels into file instead of its view target (kind 1 PNG, any
     * other kind JPEG), then hands onSaved the file's Uri and true.
     */
    public static void setTargetSize(ImageRequest.Builder builder, int kind, int size, File file, BinaryFunction onSaved) {
        builder.size(size).target(new Target() {
            @Override
            public void onStart(Drawable placeholder) {
            }

            @Override
            public void onError(Drawable error) {
            }

            @Override
            public void onSuccess(Drawable result) {
                if (saveBitmap(result, kind, file, "setTargetSize")) {
                    onSaved.invoke(android.net.Uri.fromFile(file), Boolean.TRUE);
                }
            }
        });
    }

    /** Writes a loaded bitmap to file (kind 1 PNG, any other kind JPEG); false when it is no bitmap or the write fails. */
    private static boolean saveBitmap(Drawable result, int kind, File file, String caller) {
        if (!(result instanceof BitmapDrawable)) {
            return false;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return ((BitmapDrawable) result).getBitmap().compress(kind == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            UrlUtils.log(caller + " : " + e, 0, 0, false, 7);
            return false;
        }
    }

    // kotlin-reflect's JavaClassFinder.findPackage$default (bit 2 of mask: mayHaveAnnotations takes its default, true),
    // for the copied LazyJavaPackageFragmentProvider.
    public static structure.JavaPackage resolvePackage(Object finder, names.PackageName fqName, boolean mayHaveAnnotations, int mask, Object marker) {
        kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage found =
                ((kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder) finder).findPackage(fqName.fqName, (mask & 2) != 0 || mayHaveAnnotations);
        return found == null ? null : new structure.JavaPackage(found);
    }
}
