// Stands in for Guava's Strings.isNullOrEmpty (handed on) and Futures.transform/withTimeout/catching as Google Mobile Ads' merged copy holds them.
package adsinternal;

import com.google.common.base.Strings;
import app.ads.wiring.Future2;

public class StringUtils {
    public static boolean isNullOrEmpty(String string) {
        return Strings.isNullOrEmpty(string);
    }

    /** The stand-in's futures never complete, so nothing is transformed, timed or caught: the future is handed back. */
    public static Object transform(Object future, Object function, Object executor) {
        return future;
    }

    public static Object withTimeout(Object future, Object timeout, Object unit, Object scheduler) {
        return future;
    }

    public static Future2 catching(Object future, Object exceptionType, Object fallback, Object executor) {
        return (Future2) future;
    }
}
