package app.visibility;

import app.descriptors.InternalVisibility;
import app.descriptors.ProtectedVisibility;
import app.descriptors.Visibilities;
import app.descriptors.Visibility;
import app.ui.helpers.BrowserUtilsKt;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override // app.descriptors.Visibility
    public Visibility normalize() {
        return ProtectedVisibility.INSTANCE;
    }

    @Override // app.descriptors.Visibility
    public Integer compareTo(Visibility visibility) {
        BrowserUtilsKt.requireParameterNotNull(visibility, "visibility");
        if (BrowserUtilsKt.areEqual(this, visibility)) {
            return 0;
        }
        if (visibility == InternalVisibility.INSTANCE) {
            // Against InternalVisibility this returns null rather than a number, so no order
            // exists for that pair. Other non-private visibilities give -1.
            return null;
        }
        return Visibilities.INSTANCE.isPrivate(visibility) ? 1 : -1;
    }

    @Override // app.descriptors.Visibility
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }
}
