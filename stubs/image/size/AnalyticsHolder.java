// Stand-in for Coil's ViewSizeResolver interface as RealViewSizeResolver implements it: a size that may suspend until the view is laid out.
package image.size;

import kotlin.coroutines.Continuation;

public interface AnalyticsHolder {
    Object resolveSize(Continuation continuation);
}
