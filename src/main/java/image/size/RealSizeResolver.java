/*
 * Returns the stored size straight from resolveSize, without suspending and without using the
 * continuation. Equality, hashing and toString all derive from that single size.
 */
package image.size;

import strings.Preconditions;

import app.coroutines.Continuation;
import app.ui.helpers.BrowserUtilsKt;

/**
 * A [SizeResolver] that always returns the given size.
 */
public final class RealSizeResolver implements SizeResolver {

    public final Size2 size;

    public RealSizeResolver(Size2 size) {
        this.size = size;
    }

    @Override
    public Object resolveSize(Continuation continuation) {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj) || ((obj instanceof RealSizeResolver) && BrowserUtilsKt.areEqual(this.size, ((RealSizeResolver) obj).size));
    }

    @Override
    public int hashCode() {
        // hashCode delegates to size, so size must be non-null for hashing.
        return this.size.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder startBuilder = Preconditions.startBuilder("RealSizeResolver(size=");
        startBuilder.append(this.size);
        startBuilder.append(')');
        return startBuilder.toString();
    }
}
