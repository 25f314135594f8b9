// Stands in for Google Mobile Ads' bundled protobuf-lite GeneratedMessageLite.Builder.
package app.ads.wiring;

public class ProtoBuilder {
    public final Object defaultInstance;

    public ProtoBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
    // The message being built (copied on the first change after build) and whether build() has run.
    public Object instance;
    public boolean isBuilt;

    public void copyOnWrite() {
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
