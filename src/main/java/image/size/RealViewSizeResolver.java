/*
 * Resolves a view's size either at once from a cached value or by suspending until a pre-draw
 * pass. The padding flag and the view together define identity for equality and hashing.
 */
package image.size;

import strings.Preconditions;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import app.ui.helpers.BrowserUtilsKt;
import app.util.CoroutineIntrinsics;

import coroutine.CancellableContinuationImpl;

import sizing.ParcelWriter;

/**
 * A resolver that computes the size of a [View].
 */
public final class RealViewSizeResolver implements AnalyticsHolder {

    public final boolean subtractPadding;
    public final View view;

    public RealViewSizeResolver(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public Object resolveSize(Continuation continuation) {
        // A non-null cached size is returned directly, with no listener and no suspension.
        Object findCachedSize = ParcelWriter.findCachedSize(this);
        if (findCachedSize == null) {
            // The continuation is wrapped so the wait can be cancelled. Cancellability has to be
            // set up before the handler is registered below.
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            Task task = new Task(this, viewTreeObserver, cancellableContinuation);
            // Task receives the resolver, the observer and the continuation, and is registered as
            // the pre-draw listener.
            viewTreeObserver.addOnPreDrawListener(task);
            // On cancellation, case 0 of NetworkReachability removes this task from this same
            // observer instance, even if the view has since switched observers.
            cancellableContinuation.invokeOnCancellation(new NetworkReachability(this, viewTreeObserver, task, 0));
            // The result is either a value that is already available or the suspension marker, for
            // the caller's coroutine machinery to handle.
            findCachedSize = cancellableContinuation.getResult();
        }
        return findCachedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealViewSizeResolver)) {
            return false;
        }
        RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) obj;
        if (!BrowserUtilsKt.areEqual(this.view, realViewSizeResolver.view) || this.subtractPadding != realViewSizeResolver.subtractPadding) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.view.hashCode() * 31;
        // 1231 and 1237 are the standard Boolean hash values, so the view's hash is combined with
        // the flag like a two-field hash.
        return hashCode + (this.subtractPadding ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder startBuilder = Preconditions.startBuilder("RealViewSizeResolver(view=");
        startBuilder.append(this.view);
        startBuilder.append(", subtractPadding=");
        startBuilder.append(this.subtractPadding);
        startBuilder.append(')');
        return startBuilder.toString();
    }
}
