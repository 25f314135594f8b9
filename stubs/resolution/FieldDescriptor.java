// Stands in for kotlin-reflect's JavaDescriptorResolver under an invented name (resolveClass), as
// resolve.lazy.ResolverHolder calls it.
package resolution;

import declarations.ClassDeclaration;
import javamodel.ClassValue;

public interface FieldDescriptor {
    ClassDeclaration resolveClass(ClassValue javaClass);
}
