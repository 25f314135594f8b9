// Stands in for a Google Mobile Ads internal protobuf-lite Clearcut log event.
package app.ads.wiring;

public class ClearcutEvent {
    public ClientInfo clientInfo;

    public static void setClientInfo(ClearcutEvent event, ClientInfo info) {
        event.clientInfo = info;
    }
}
