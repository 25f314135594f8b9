// Stands in for kotlin-reflect's lazy resolver context (internal, under an invented name); only the members ThumbnailStickerTask calls.
package resolution;

import declarations.DeclarationContainer;

public abstract class ResolverContext {
    public final Components components;

    protected ResolverContext(Components components) {
        this.components = components;
    }

    public abstract ClassDescriptor findDescriptor(DeclarationContainer declarations);

    public static final class Components {
        public final Object declarations;
        public final Object providers;

        public Components(Object declarations, Object providers) {
            this.declarations = declarations;
            this.providers = providers;
        }
    }
}
