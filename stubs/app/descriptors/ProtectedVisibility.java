// Stands in for kotlin-reflect's Visibilities.Protected under an invented name, handing on to it.
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;

/**
 * A separate instance from kotlin-reflect's Protected. compareTo gives 0 for itself and otherwise
 * asks Protected.
 */
public final class ProtectedVisibility extends Visibility {
    public static final ProtectedVisibility INSTANCE = new ProtectedVisibility();

    private ProtectedVisibility() {
        super("protected", true);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        return this == visibility ? Integer.valueOf(0) : Visibilities.Protected.INSTANCE.compareTo(visibility);
    }

    @Override
    public String getInternalDisplayName() {
        return Visibilities.Protected.INSTANCE.getInternalDisplayName();
    }
}
