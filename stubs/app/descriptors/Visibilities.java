// Stands in for kotlin-reflect's descriptors.Visibilities under an invented name, handing on to it: isPrivate.
package app.descriptors;

public final class Visibilities {
    public static final Visibilities INSTANCE = new Visibilities();

    private Visibilities() {
    }

    public boolean isPrivate(kotlin.reflect.jvm.internal.impl.descriptors.Visibility visibility) {
        return kotlin.reflect.jvm.internal.impl.descriptors.Visibilities.INSTANCE.isPrivate(visibility);
    }
}
