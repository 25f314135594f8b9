// Stands in for kotlin-reflect's types.checker.KotlinTypeRefiner under an invented name: refine = refineDescriptor.
package refinement;

import descriptors.Descriptor;

public interface TypeRefiner {
    Object refine(Descriptor descriptor);
}
