// Stands in for kotlin-reflect's Visibilities.Internal under an invented name, handing on to it.
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;

/**
 * A separate instance from kotlin-reflect's Internal. compareTo gives 0 for itself and otherwise
 * asks Internal.
 */
public final class InternalVisibility extends Visibility {
    public static final InternalVisibility INSTANCE = new InternalVisibility();

    private InternalVisibility() {
        super("internal", false);
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        return this == visibility ? Integer.valueOf(0) : Visibilities.Internal.INSTANCE.compareTo(visibility);
    }

    @Override
    public String getInternalDisplayName() {
        return Visibilities.Internal.INSTANCE.getInternalDisplayName();
    }
}
