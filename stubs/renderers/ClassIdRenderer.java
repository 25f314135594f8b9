// Stands in for kotlin-reflect's DescriptorUtilsKt.getClassId rendering under an invented name. Only dead kotlin-reflect copies call it.
package renderers;

import descriptors.ClassReference;

public final class ClassIdRenderer {
    private ClassIdRenderer() {
    }

    public static String render(ClassReference reference) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this build");
    }
}
