// Stands in for Google Mobile Ads' bundled protobuf-lite GeneratedMessageLite.Builder.
package app.ads.wiring;

public class ProtoBuilder {
    public final Object defaultInstance;

    public ProtoBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
