// Stands in for Google Mobile Ads' bundled protobuf-lite RawMessageInfo.
package app.ads.wiring;

public final class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
