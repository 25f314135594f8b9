// Stands in for kotlin-reflect's ReflectClassUtilKt.getClassId under an invented name; the result's fqName is read.
// Only dead kotlin-reflect copies call it.
package annotations;

public final class ReflectDescriptors {
    private ReflectDescriptors() {
    }

    public static ClassIdName classIdOf(Class<?> klass) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }
}
