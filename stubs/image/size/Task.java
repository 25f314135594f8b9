// Stand-in for Coil's ViewSizeResolver pre-draw listener: resumes the waiting request once the view has a size.
package image.size;

import android.view.ViewTreeObserver;

import coroutine.CancellableContinuationImpl;
import sizing.ParcelWriter;

public final class Task implements ViewTreeObserver.OnPreDrawListener {
    private final RealViewSizeResolver resolver;
    private final ViewTreeObserver viewTreeObserver;
    private final CancellableContinuationImpl continuation;
    private boolean isResumed;

    public Task(RealViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl continuation) {
        this.resolver = resolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        PixelSize size = ParcelWriter.findCachedSize(resolver);
        if (size != null) {
            (viewTreeObserver.isAlive() ? viewTreeObserver : resolver.view.getViewTreeObserver()).removeOnPreDrawListener(this);
            if (!isResumed) {
                isResumed = true;
                continuation.resumeWith(size);
            }
        }
        return true;
    }
}
