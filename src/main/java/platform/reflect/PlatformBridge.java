/*
 * Supplies platform-dependent helpers: attaching a suppressed exception through a reflectively
 * found method, creating default color settings, and named regex groups, which are not supported
 * here.
 */
package platform.reflect;

import defaults.ColorDefaults;
import defaults.DefaultColorDefaults;

import app.ui.helpers.BrowserUtilsKt;

import kotlin.text.MatchGroup;

import java.lang.reflect.Method;
import java.util.regex.MatchResult;

public class PlatformBridge {
    public void addSuppressed(Throwable cause, Throwable suppressed) {
        try {
            Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
            // If SuppressedMethodHolder found no matching method, the suppressed throwable is not
            // attached and no error is raised.
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, suppressed);
            }
        } catch (Throwable error) {
            // Any failure of the reflective call, including InvocationTargetException, is rethrown
            // as-is through sneakyThrow, unchecked and unwrapped.
            throw sneakyThrow(error);
        }
    }

    public ColorDefaults createSink() {
        return new DefaultColorDefaults();
    }

    public MatchGroup namedGroup(MatchResult matchResult, String name) {
        BrowserUtilsKt.requireParameterNotNull(matchResult, "matchResult");
        // After the match result is checked, every call ends in UnsupportedOperationException,
        // whatever the name.
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
