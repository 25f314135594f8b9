package app.visibility;

import app.descriptors.ProtectedVisibility;
import app.descriptors.Visibilities;
import app.descriptors.Visibility;
import app.ui.helpers.BrowserUtilsKt;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override // app.descriptors.Visibility
    public Visibility normalize() {
        return ProtectedVisibility.INSTANCE;
    }

    @Override // app.descriptors.Visibility
    public Integer compareTo(Visibility visibility) {
        BrowserUtilsKt.requireParameterNotNull(visibility, "visibility");
        // The same instance gives 0, a visibility that Visibilities.isPrivate accepts gives 1, and
        // anything else gives -1. This ranks package above private visibilities and below all
        // others.
        if (this == visibility) {
            return 0;
        }
        if (Visibilities.INSTANCE.isPrivate(visibility)) {
            return 1;
        }
        return -1;
    }

    @Override // app.descriptors.Visibility
    public String getInternalDisplayName() {
        return "public/*package*/";
    }
}
