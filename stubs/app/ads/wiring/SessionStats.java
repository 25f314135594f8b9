// Stands in for a Google Mobile Ads internal protobuf-lite session statistics.
package app.ads.wiring;

/**
 * In this stub, plain fields with no serialization, unlike a protobuf-lite message.
 */
public class SessionStats {
    public int primaryVersion, secondaryVersion, clientType;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new SessionStats());
    }

    public static void setPrimaryVersion(SessionStats stats, int value) { stats.primaryVersion = value; }
    public static void setSecondaryVersion(SessionStats stats, int value) { stats.secondaryVersion = value; }
    public static void setClientType(SessionStats stats, int value) { stats.clientType = value; }
}
