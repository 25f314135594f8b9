package app.visibility;

import app.descriptors.ProtectedVisibility;
import app.descriptors.Visibility;

/**
 * Normalizes to protected, and unlike PackageVisibility it passes true to the base constructor.
 */
public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override // app.descriptors.Visibility
    public Visibility normalize() {
        return ProtectedVisibility.INSTANCE;
    }

    @Override // app.descriptors.Visibility
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }
}
