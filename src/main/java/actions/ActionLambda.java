/*
 * Zero-argument Kotlin lambda whose behavior is chosen by an integer index fixed at construction,
 * so one class serves as many separate callbacks. invoke switches on that index. Most indices call
 * logPageEvent, which writes one fixed UrlUtils.log message per index. The others build and return
 * an object: a Cache, a boxed false, a fresh ArrayList, the application's image loader, an
 * OkHttpClient or a grayscale color filter. The sixteen shared constants are created once in the
 * static initializer and hold no state besides their final index.
 */
package actions;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.sylevio.ufo_browser.TheApplication;

import app.browser.ui.UrlUtils;
import app.filechooser.BasicAuthInterceptor;
import app.filechooser.Cache;
import app.filechooser.TlsSpecs;
import app.util.MiscUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ActionLambda extends Lambda implements Function0 {
    public static final ActionLambda CREATE_CACHE;
    public static final ActionLambda CREATE_GRAYSCALE;
    public static final ActionLambda CREATE_HEADERS;
    public static final ActionLambda CREATE_LIST;
    public static final ActionLambda HIDE_LOADING;
    public static final ActionLambda LOG_CONFIG_CHANGE;
    public static final ActionLambda LOG_ERROR_FIRST;
    public static final ActionLambda LOG_ERROR_SECOND;
    public static final ActionLambda LOG_PAGE_FINISHED;
    public static final ActionLambda LOG_PAGE_START;
    public static final ActionLambda LOG_REFRESH_EVENT;
    public static final ActionLambda LOG_REPLACE_NOTE;
    public static final ActionLambda LOG_REPLACE_TRACE;
    public static final ActionLambda LOG_SCALE_START;
    public static final ActionLambda LOG_STYLE_APPLY;
    public static final ActionLambda SHOW_LOADING;
    static {
        // The indices are sparse, and only the number decides behavior, not the constant's name.
        // For example, CREATE_LIST gets 27 and so returns TheApplication.newImageLoader(), and
        // CREATE_HEADERS gets 28 and returns an OkHttpClient. CREATE_GRAYSCALE gets 29, which has
        // no case of its own and lands in the grayscale default.
        CREATE_CACHE = new ActionLambda(0);
        HIDE_LOADING = new ActionLambda(4);
        LOG_CONFIG_CHANGE = new ActionLambda(5);
        LOG_PAGE_FINISHED = new ActionLambda(6);
        LOG_PAGE_START = new ActionLambda(7);
        LOG_REPLACE_TRACE = new ActionLambda(17);
        LOG_ERROR_FIRST = new ActionLambda(18);
        LOG_REPLACE_NOTE = new ActionLambda(19);
        LOG_ERROR_SECOND = new ActionLambda(20);
        LOG_SCALE_START = new ActionLambda(21);
        LOG_STYLE_APPLY = new ActionLambda(23);
        LOG_REFRESH_EVENT = new ActionLambda(24);
        SHOW_LOADING = new ActionLambda(25);
        CREATE_LIST = new ActionLambda(27);
        CREATE_HEADERS = new ActionLambda(28);
        CREATE_GRAYSCALE = new ActionLambda(29);
    }
    /**
     * Selects the branch in both invoke and logPageEvent; being final, it cannot change after
     * construction.
     */
    public final int index;

    /**
     * super(0) declares arity zero to Kotlin's Lambda, matching Function0. Any int is accepted; an
     * index outside 0-28 falls to invoke's default and returns a grayscale filter.
     */
    public ActionLambda(int index) {
        super(0);
        this.index = index;
    }
    
    /**
     * Logs only for indices 2-7, 17-21 and 23-25; any other index, such as 1, 8 or 22, hits the
     * default branch and logs nothing. Case 17 alone appends the caller's location to its message.
     */
    public void logPageEvent() {
        switch(this.index) {
            default: break;
            case 2: {
                UrlUtils.log("closeAndRestoreParentPage", 0, 0, true, 3);
                break;
            }
            case 3: {
                UrlUtils.log("closeAndRestoreParentPage", 0, 0, true, 3);
                break;
            }
            case 4: {
                UrlUtils.log("PageRefresh : hideLoadingProgress", 0, 0, false, 7);
                break;
            }
            case 5: {
                UrlUtils.log("onConfigurationChanged - webContentHeight ", 0, 0, false, 7);
                break;
            }
            case 6: {
                UrlUtils.log("PageRefresh : onPageFinished", 0, 0, false, 7);
                break;
            }
            case 7: {
                UrlUtils.log("Page start!!", 0, 0, false, 7);
                break;
            }
            case 17: {
                StringBuilder builder = new StringBuilder("openBy replaceWebPage :: ");
                // Throwing and catching captures the current stack to log the calling location.
                try {
                    throw new Exception();
                } catch (Exception e) {
                    StackTraceElement[] stackTrace = e.getStackTrace();
                    // When reached through invoke, frame 0 is logPageEvent and frame 1 is invoke,
                    // so dropping three frames also skips invoke's immediate caller and logs the
                    // frame above it, for example "openBy replaceWebPage :: Foo.bar:42". If three
                    // or fewer frames exist, first throws NoSuchElementException.
                    StackTraceElement element = (StackTraceElement) kotlin.collections.CollectionsKt.first(kotlin.collections.ArraysKt.drop(stackTrace, 3));
                    UrlUtils.log(builder.append(element.getClassName() + "." + element.getMethodName() + ":"
                            + element.getLineNumber()).toString(), 0, 6, false, 5);
                    break;
                }
            }
            case 18: {
                UrlUtils.log("ErrorLayout replaceWebPage 001", 0, 0, false, 7);
                break;
            }
            case 19: {
                UrlUtils.log("openBy replaceWebPage ::????????????????????????????????", 0, 6, false, 5);
                break;
            }
            case 20: {
                UrlUtils.log("ErrorLayout replaceWebPage 002", 0, 0, false, 7);
                break;
            }
            case 21: {
                UrlUtils.log("HiddenStyle scaleDown start", 0, 0, false, 7);
                break;
            }
            case 23: {
                UrlUtils.log("HiddenStyle  Apply!!!!!", 0, 0, false, 7);
                break;
            }
            case 24: {
                UrlUtils.log("PageRefresh : Event!!!", 0, 0, false, 7);
                break;
            }
            case 25: {
                UrlUtils.log("PageRefresh : showLoadingProgress", 0, 0, false, 7);
                break;
            }
        }
    }

    /**
     * Wherever a branch returns an object, it builds a new one on every call and nothing is
     * cached. For example, CREATE_HEADERS yields a separate OkHttpClient with its own Dispatcher
     * each time.
     */
    @Override
    public Object invoke() {
        switch (this.index) {
            case 0: {
                Cache cache = new Cache(null, MultiActionLambda.LIVE_PAGE_LOG, 1);
                return cache;
            }
            case 1: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 2: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 3: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 4: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 5: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 6: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 7: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 8: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 9: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 10: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 11: {
                // Returns Boolean.FALSE through autoboxing rather than Unit, so a caller gets a
                // Boolean from this index.
                return false;
            }
            case 12: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 13: {

                // Both paths of the inner switch build an empty ArrayList, so indices 13 and 14
                // return a fresh mutable list per call, and changes to one list never reach a
                // later call's list.
                ArrayList list;
                switch (this.index) {
                    default:
                        list = new ArrayList();
                        break;
                    case 13:
                        list = new ArrayList();
                }

                return list;
            }
            case 14: {
                ArrayList list;
                switch (this.index) {
                    default:
                        list = new ArrayList();
                        break;
                    case 13:
                        list = new ArrayList();
                }

                return list;
            }
            case 15: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 16: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 17: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 18: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 19: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 20: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 21: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 22: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 23: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 24: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 25: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 26: {
                this.logPageEvent();
                return Unit.INSTANCE;
            }
            case 27: {
                // Casts the static TheApplication.instance, so this index needs the application
                // object to exist and be a TheApplication; a null instance throws
                // NullPointerException at newImageLoader.
                MiscUtils settings = TheApplication.defaultSettings;
                Context context = TheApplication.instance;

                return ((TheApplication)context).newImageLoader();
            }
            case 28: {
                // The interceptor is built with header name "Cache-Control" and value
                // "max-age=31536000,public", a max-age of 31536000 seconds, that is 365 days, and
                // is added as a network interceptor below.
                BasicAuthInterceptor interceptor = new BasicAuthInterceptor("Cache-Control", "max-age=31536000,public");
                okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
                synchronized(dispatcher) {
                }

                // setMaxRequests takes the monitor itself and then promotes waiting calls.
                synchronized(dispatcher) {
                    dispatcher.setMaxRequests(64);
                }

                // Only the dispatcher and the network interceptor are set on this builder; every
                // other client setting keeps the builder's default.
                okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                builder.dispatcher(dispatcher);
                String[] versions = TlsSpecs.TLS_VERSIONS;
                builder.addNetworkInterceptor(interceptor);
                return builder.build();
            }
            default: {
                // Reached by index 29 and by any index outside 0-28. A saturation of 0 makes the
                // ColorMatrix map each color to its luminance, so the returned filter draws
                // content in grayscale.
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0.0F);
                return new ColorMatrixColorFilter(matrix);
            }
        }
    }
}
