// Stands in for gRPC's merged PriorityAccessor implementations under an invented name: kind picks the provider type.
// Only the dead gRPC copy in BrowserUtilsKt reaches it.
package providers;

public final class ProviderOrderImpl implements ProviderOrder {
    public final int kind;

    public ProviderOrderImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public int getPriority(Object provider) {
        throw new UnsupportedOperationException("gRPC providers are not part of this build");
    }
}
