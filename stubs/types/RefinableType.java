// Stands in for kotlin-reflect's refinable type constructor (types.checker KotlinTypeRefiner callers) under an invented name: descriptor(). Only the type is used; nothing in the build makes one.
package types;

import descriptors.Descriptor;

public interface RefinableType {
    Descriptor descriptor();
}
