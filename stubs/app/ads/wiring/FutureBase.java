// Adapter: Guava's AbstractFuture under the name Google Mobile Ads' copy uses.
package app.ads.wiring;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class FutureBase extends AbstractFuture<Object> {
}
