/*
 * Bundles four small callbacks into one class: releasing a value, building a ContextHolder from a
 * looked-up Context, reading a long feature flag, and passing a payload through as bytes. The four
 * public constants are separate instances of the same class, and they differ only in which
 * interface a caller uses. The methods share no state.
 */
package app.encoding2;

import android.content.Context;

import java.util.Objects;

import components.ComponentCreator;
import components.ComponentLookup;
import flags.FlagSnapshot;
import flags.FlagSnapshots;
import flags.FlagSupplier;
import modules.ContextHolder;
import settings.FeatureFlags;
import settings.FeatureFlagsSupplier;
import shared.CleanupHandler;
import shared.Releasable;
import transport.PayloadTransformer;

public final class ComponentFactories implements PayloadTransformer, ComponentCreator, FlagSupplier, CleanupHandler {

    public static final ComponentFactories CLEANUP_HANDLER = new ComponentFactories();
    public static final ComponentFactories COMPONENT_FACTORY = new ComponentFactories();
    public static final ComponentFactories FLAG_PROVIDER = new ComponentFactories();
    public static final ComponentFactories BYTES_PARSER = new ComponentFactories();

    @Override
    public void cleanup(Object value) {
        ((Releasable) value).release();
    }

    @Override
    public Object create(ComponentLookup componentContainer) {
        return new ContextHolder((Context) componentContainer.get(Context.class));
    }

    @Override
    public Object getFlagValue() {
        FlagSnapshot snapshot = FlagSnapshots.DEFAULT;
        // Throws NullPointerException when the supplier yields null, which stops the flag read
        // below.
        Objects.requireNonNull((FeatureFlags) FeatureFlagsSupplier.INSTANCE.get());
        return ((Long) FeatureFlags.longFlag.getValue()).longValue();
    }

    @Override
    public Object parseBytes(Object value) {
        // This is only a cast. A value that is not a byte[] fails with ClassCastException.
        return (byte[]) value;
    }
}
