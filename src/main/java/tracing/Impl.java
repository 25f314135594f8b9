/*
 * Provides a shared empty tag and a no-op span, and the constructor rejects every tag except
 * EMPTY_TAG.
 */
package tracing;

import app.ads.wiring.Span;

public class Impl {
    public static final Tag EMPTY_TAG = new Tag("", Long.MIN_VALUE, 0);

    public static final Span NOOP_SPAN = new Span(Long.MIN_VALUE);

    public Impl(Tag tag) {
        if (tag != EMPTY_TAG) {
            throw new AssertionError("nope");
        }
    }
}
