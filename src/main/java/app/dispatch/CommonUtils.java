/*
 * Static helpers with no shared state apart from the cached logger backend. They cover comparisons
 * and argument checks that tolerate null, component builders for library version info, header and
 * jog-button layout changes on MainActivity saved through SettingsStore, a relative-time label,
 * and Kotlin reflection and result helpers. getLogger chooses a backend on its first call and
 * reuses it afterwards; the other methods do not depend on one another.
 */
package app.dispatch;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.browser.ui.UrlUtils;
import app.filechooser.AnimatorConfig;
import app.util.SettingsStore;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import kotlin.Result.Failure;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import com.j256.simplemagic.logger.Level;
import com.j256.simplemagic.logger.LogBackendFactory;
import com.j256.simplemagic.logger.LogBackendType;
import com.j256.simplemagic.logger.Logger;
import com.j256.simplemagic.logger.backend.LocalLogBackend;
import ta.LibraryVersion;
import ta.VersionExtractor;
import v8.Component;
import v8.Dependency;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;

public abstract class CommonUtils {
    /**
     * Set by the first getLogger call and reused afterwards; null means no backend has been chosen
     * yet.
     */
    public static LogBackendFactory loggerBackend;
    public static final y5.zq0 sharedPool = new y5.zq0(8);

    /**
     * A null fragment comes back as null, so a lookup that found nothing can be cast without a
     * check. A non-null object of the wrong class fails with an IllegalStateException naming the
     * tag and both classes, instead of a bare ClassCastException.
     */
    public static Object castFragment(Class cls, Object fragment, String tag) {
        if (fragment == null) {
            return null;
        }
        try {
            return cls.cast(fragment);
        } catch (ClassCastException e) {
            StringBuilder message = new StringBuilder().append("Fragment with tag '").append(tag).append("' is a ");
            message.append(fragment.getClass().getName());
            message.append(" but should be a ");
            message.append(cls.getName());
            throw new IllegalStateException(message.toString());
        }
    }


    /**
     * Checks a map entry: a null first argument is reported as a null key, and a null second
     * argument as a null value, each message showing the other half of the entry.
     */
    public static void checkEntryNotNull(Object object, Object keyOrValue) {
        if (object == null) {
            String valueOf = String.valueOf(keyOrValue);
            throw new NullPointerException(valueOf.length() != 0 ? "null key in entry: null=".concat(valueOf) : new String("null key in entry: null="));
        } else if (keyOrValue == null) {
            String valueOf2 = String.valueOf(object);
            throw new NullPointerException(valueOf2.length() != 0 ? "null value in entry: ".concat(valueOf2).concat("=null") : new String("null value in entry: ").concat("=null"));
        }
    }


    /**
     * Returns x unchanged so the check can be used inline. The builder is sized for the name plus
     * the fixed text and the number, as in "count cannot be negative but was: -3".
     */
    public static int checkNonNegative(int x, String parameterName) {
        if (x >= 0) {
            return x;
        }
        int len = parameterName.length();
        StringBuilder sb = new StringBuilder(len + 40);
        sb.append(parameterName);
        sb.append(" cannot be negative but was: ");
        sb.append(x);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, compares
     * equal without calling compareTo.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * The lambda ignores the container and returns the single LibraryVersion built here on every
     * request.
     */
    public static Component createAnalyticsComponent(final String name, final String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        final p0.f_2 builder = Component.b(LibraryVersion.class);
        builder.e = container -> libraryVersion;
        return builder.b();
    }

    public static final Object createFailure(final Throwable throwable) {
        return new Failure(throwable);
    }

    /**
     * Ordinary numbers compare by size, and -0.0 == 0.0 gives 0; only NaN reaches the last three
     * checks. With n = NaN and n2 = 1 the result is -1, with n = 1 and n2 = NaN it is 1, and two
     * NaNs give 0, so NaN sorts below every number.
     */
    public static int compareDoubles(double n, double n2) {
        if (n < n2) {
            return -1;
        }
        if (n > n2) {
            return 1;
        }
        if (n == n2) {
            return 0;
        }
        if (!Double.isNaN(n2)) {
            return -1;
        }
        if (!Double.isNaN(n)) {
            return 1;
        }
        return 0;
    }

    /**
     * Unlike createAnalyticsComponent, the version is not fixed here: the component declares a
     * Context dependency and hands the name and extractor to ta.d_2.
     */
    public static Component createLibraryComponent(final String name, final VersionExtractor extractor) {
        p0.f_2 builder = Component.b(LibraryVersion.class);
        builder.a(new Dependency(Context.class, 1, 0));
        builder.e = new ta.d_2(name, extractor);
        return builder.b();
    }

    /**
     * hiddenVal true collapses the toolbar and false expands it, both with animation. The choice
     * is stored under "keyAutoHideHeader" only when savePref is set, and the current page's nested
     * scrolling is then recomputed from the settings and the full-screen state; if no page is
     * open, only the setting is saved.
     */
    public static final void applyHeaderVisibility(final MainActivity mainActivity, final boolean hiddenVal, final boolean savePref) {
        if (hiddenVal) {
            mainActivity.getBinding().toolbarLayout.setExpanded(false, true);
        } else {
            mainActivity.getBinding().toolbarLayout.setExpanded(true, true);
        }
        if (savePref) {
            SettingsStore.putBoolean("keyAutoHideHeader", hiddenVal);
            final WebPage webPage = mainActivity.currentPage;
            if (webPage != null) {
                webPage.updateNestedScrollingEnabled(SettingsStore.nestedScrollSetting(), mainActivity.isFullScreenMode());
            }
        }
    }

    /**
     * Moves the jog button to the opposite side, saves the new side under "keyJogPosition" and
     * animates the move.
     */
    public static final void switchJogPosition(final MainActivity mainActivity, final boolean animate) {
        UrlUtils.log("funcSwitching", 0, 0, false, 7);
        mainActivity.prepareJogSwitch();
        final ConstraintLayout root = mainActivity.getJogButtonLayoutBinding().root;
        // The flag must flip before it is saved and before the matching constraint set is chosen
        // below.
        mainActivity.setJogRightPosition(mainActivity.isJogRightPosition ^ true);
        SettingsStore.putBoolean("keyJogPosition", mainActivity.isJogRightPosition);
        final TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds());
        if (animate) {
            set.addTransition(new AnimatorConfig());
        }
        set.setDuration(mainActivity.getAnimationDuration());
        set.setInterpolator(new DecelerateInterpolator());
        // The transition must begin before the constraints are applied, so that ChangeBounds
        // records the old bounds and animates to the new ones; applying first would make the
        // button jump.
        TransitionManager.beginDelayedTransition(root, set);
        // The scale is reset to 1 only when the extra animator config is part of the set.
        if (animate) {
            mainActivity.getJogButtonLayoutBinding().jogButton.setScaleX(1.0f);
            mainActivity.getJogButtonLayoutBinding().jogButton.setScaleY(1.0f);
        }
        (mainActivity.isJogRightPosition ? mainActivity.jogRightConstraints : mainActivity.jogLeftConstraints).applyTo(root);
        // A missing tag or a tag that is not a Float counts as scale 1.0, and then no pivot
        // animation runs.
        final Object tag = mainActivity.getBinding().webContainer.getTag(2131296861);
        Float scale;
        if (tag instanceof Float) {
            scale = (Float)tag;
        }
        else {
            scale = null;
        }
        float floatValue;
        if (scale != null) {
            floatValue = scale;
        }
        else {
            floatValue = 1.0f;
        }
        final StringBuilder s = new StringBuilder();
        s.append("isJogRightPosition : ");
        s.append(mainActivity.isJogRightPosition);
        s.append(", miniBrowserScale : ");
        s.append(floatValue);
        UrlUtils.log(s.toString(), 0, 0, false, 7);
        // When the container is scaled, its horizontal pivot is animated to the button's new side:
        // 85 & 5 = 5 gives a pivotX equal to the container width, while 83 & 5 = 1 gives a pivotX
        // of 0.
        if (floatValue != 1.0f) {
            float pivotX;
            // 85 is bottom|right, 83 is bottom|left; pivot on the right edge when right-aligned
            if (((mainActivity.isJogRightPosition ? 85 : 83) & 0x5) == 0x5) {
                pivotX = (float)mainActivity.getBinding().webContainer.getWidth();
            }
            else {
                pivotX = 0.0f;
            }
            final ObjectAnimator animator = ObjectAnimator.ofFloat(mainActivity.getBinding().webContainer, "pivotX", new float[] { pivotX });
            animator.setDuration(mainActivity.getAnimationDuration());
            animator.start();
        }
    }

    /**
     * A time equal to now or in the future gives an empty string. Otherwise the elapsed seconds
     * select the first matching bucket: under 60, 120, 2700 (minutes), 5400, 86400 (hours),
     * 172800, 2592000 (days) or 31104000 (months), and years beyond that. Each unit comes from
     * whole-number division, so 10 800 s falls under 86400 and shows hours = 3.
     */
    public static final String timeAgo(final Date date, final Context context) {
        final long time = date.getTime();
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis > time) {
            final long seconds = (currentTimeMillis - time) / 1000L;
            final long minutes = seconds / 60L;
            final long hours = minutes / 60L;
            final long days = hours / 24L;
            // Months count 31-day blocks and years count 365-day blocks. For example, 40 days
            // gives months = 1 and the single-month text, while 70 days gives months = 2.
            final long months = days / 31L;
            final long years = days / 365L;
            if (seconds < 0L) {
                final String text = context.getString(2131820809);
                return text;
            }
            if (seconds < 60L) {
                String text;
                if (seconds == 1L) {
                    text = context.getString(2131820818);
                }
                else {
                    text = context.getString(2131820980, new Object[] { seconds });
                }
                return text;
            }
            // From 60 to 119 seconds a fixed text is shown instead of a count.
            if (seconds < 120L) {
                final String text = context.getString(2131820544);
                return text;
            }
            if (seconds < 2700L) {
                final String text = context.getString(2131820978, new Object[] { minutes });
                return text;
            }
            if (seconds < 5400L) {
                final String text = context.getString(2131820583);
                return text;
            }
            if (seconds < 86400L) {
                final String text = context.getString(2131820977, new Object[] { hours });
                return text;
            }
            if (seconds < 172800L) {
                final String text = context.getString(2131820982);
                return text;
            }
            if (seconds < 2592000L) {
                final String text = context.getString(2131820976, new Object[] { days });
                return text;
            }
            if (seconds < 31104000L) {
                String text;
                if (months <= 1L) {
                    text = context.getString(2131820545);
                }
                else {
                    text = context.getString(2131820979, new Object[] { months });
                }
                return text;
            }
            String text;
            // From 360 up to 729 days, years is 0 or 1, so the single-year text is used.
            if (years <= 1L) {
                text = context.getString(2131820819);
            }
            else {
                text = context.getString(2131820981, new Object[] { years });
            }
            return text;
        }
        return "";
    }

    public static final Field toJavaField(final KProperty property) {
        return kotlin.reflect.jvm.ReflectJvmMapping.getJavaField(property);
    }

    public static final Method toJavaMethod(final KFunction function) {
        return kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod(function);
    }

    /**
     * The backend is chosen once. A valid type name in the system property wins. An unknown name
     * logs a warning through a local backend and then falls back to the same search used when the
     * property is unset.
     */
    public static Logger getLogger(final Class clazz) {
        final String name = clazz.getName();
        if (CommonUtils.loggerBackend == null) {
            final String property = System.getProperty("com.j256.simplelogger.backend");
            LogBackendType backendType;
            detect: {
                if (property != null) {
                    try {
                        backendType = LogBackendType.valueOf(property);
                        break detect;
                    }
                    catch (IllegalArgumentException ex) {
                        final LocalLogBackend localBackend = new LocalLogBackend(CommonUtils.class.getName());
                        final Level warning = Level.WARNING;
                        final StringBuilder s = new StringBuilder();
                        s.append("Could not find valid log-type from system property 'com.j256.simplelogger.backend', value '");
                        s.append(property);
                        s.append("'");
                        localBackend.log(warning, s.toString(), null);
                    }
                }
                // The first usable type in declaration order is taken. LOCAL is always usable,
                // while NULL and unavailable types are skipped.
                for (final LogBackendType candidate : LogBackendType.values()) {
                    if (candidate != LogBackendType.LOCAL) {
                        if (candidate == LogBackendType.NULL) {
                            continue;
                        }
                        if (!candidate.isAvailable()) {
                            continue;
                        }
                    }
                    backendType = candidate;
                    break detect;
                }
                // Fallback used when the loop ends without choosing a type.
                backendType = LogBackendType.LOCAL;
            }
            // Cached in the static field so later calls skip detection; each call still builds a
            // new Logger for the class name.
            CommonUtils.loggerBackend = backendType;
        }
        return new Logger(CommonUtils.loggerBackend.createLogBackend(name));
    }

    /**
     * A page URL in the form pages are compared and loaded in: trimmed, with the scheme in lower
     * case, so "HTTPS://a.org/x " and "https://a.org/x" are the same page. A blank URL gives null.
     */
    public static String urlof(final String url) {
        final String trimmed = url.trim();
        return trimmed.isEmpty() ? null : android.net.Uri.parse(trimmed).normalizeScheme().toString();
    }

    public static final Iterator arrayIterator(final Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    /**
     * Setting the layout params does not relayout the view by itself; requestLayout makes the new
     * width take effect on the next layout pass.
     */
    public static final void setViewWidth(final View view, final int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /**
     * Any value that is not a Failure, including null, returns normally. A Failure rethrows its
     * stored exception as it is, whether checked or not.
     */
    public static final void throwOnFailure(final Object o) {
        if (!(o instanceof Failure)) {
            return;
        }
        // sneakyThrow throws on its own, so this outer throw never completes; it only tells the
        // compiler that the method ends here.
        throw CommonUtils.<RuntimeException>sneakyThrow(((Failure)o).exception);
    }

    public static void registerHandler(final ya.r_2 target, final fb.b_2 handler) {
        bb.v_2.B.c(handler, target);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
