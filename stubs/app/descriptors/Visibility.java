// Stands in for kotlin-reflect's descriptors.Visibility under an invented name; it is the real abstract class.
// compareTo with another of these is the one that subclasses override; the real compareTo hands on to it.
package app.descriptors;

public abstract class Visibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    protected Visibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    public Integer compareTo(Visibility visibility) {
        return super.compareTo(visibility);
    }

    @Override
    public Integer compareTo(kotlin.reflect.jvm.internal.impl.descriptors.Visibility visibility) {
        return visibility instanceof Visibility ? compareTo((Visibility) visibility) : super.compareTo(visibility);
    }
}
