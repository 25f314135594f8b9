// Stands in for kotlin-reflect's lazy resolver holder (internal, under an invented name); only the members ThumbnailStickerTask calls.
package resolution;

import proto.ImmutableList;

public final class LazyResolver {
    public final Resolver resolver;

    public LazyResolver(Resolver resolver) {
        this.resolver = resolver;
    }

    public interface Resolver {
        Iterable resolve(ClassDescriptor descriptor, ImmutableList injectedTypes);

        Iterable resolveAll(ClassDescriptor descriptor, ImmutableList injectedTypes);
    }
}
