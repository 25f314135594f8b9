/*
 * Picks the tracing implementation once, when the class is initialized. It tries to load and
 * construct a named implementation class through reflection and falls back to a plain Impl when
 * that fails. getSpan only checks that a choice was made and returns the shared no-op span.
 */
package tracing;

import app.ads.wiring.Span;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Tracing {
    public static Impl impl;

    static {
        Level loggerLevel = Level.WARNING;
        Impl localImpl = null;
        Class clazz;
        Throwable thrown;
        try {
            clazz = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            thrown = null;
        } catch (ClassNotFoundException cnfe) {
            // A missing class is an expected case and is logged at FINE, while any other failure
            // stays at WARNING.
            loggerLevel = Level.FINE;
            thrown = cnfe;
            clazz = null;
        } catch (Throwable t) {
            thrown = t;
            clazz = null;
        }
        if (clazz != null) {
            try {
                // asSubclass throws if the loaded class does not extend Impl. That, or a missing
                // or failing Tag constructor, is caught here and leaves localImpl null.
                localImpl = (Impl) clazz.asSubclass(Impl.class).getConstructor(Tag.class).newInstance(Impl.EMPTY_TAG);
            } catch (Throwable t) {
                thrown = t;
            }
        }
        // Fall back to the no-op implementation when the real one is unavailable.
        if (localImpl != null) {
            impl = localImpl;
        } else {
            impl = new Impl(Impl.EMPTY_TAG);
        }
        if (thrown != null) {
            Logger.getLogger(Tracing.class.getName()).log(loggerLevel, "Error during PerfMark.<clinit>", thrown);
        }
    }

    public static Span getSpan() {
        Objects.requireNonNull(impl);
        return Impl.NOOP_SPAN;
    }
}
