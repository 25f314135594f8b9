/*
 * Overrides set and setException as public final methods that pass each value or error unchanged
 * to FutureBase.
 */
package app.ads.wiring;

public final class ErrorPassthrough extends FutureBase {
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable error) {
        return super.setException(error);
    }
}
