// Stands in for a Google Mobile Ads internal protobuf-lite offline-upload client info.
package app.ads.wiring;

import java.util.ArrayList;

/**
 * The setters here store a null string as given, whereas protobuf-lite generated setters reject a
 * null string with a NullPointerException.
 */
public class ClientInfo {
    public String packageName, model;
    public int failedRequests, totalRequests;
    public ArrayList signals;
    public long uploadTime, lastSuccessfulTime;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ClientInfo());
    }

    public static void setPackageName(ClientInfo info, String value) { info.packageName = value; }
    public static void setModel(ClientInfo info, String value) { info.model = value; }
    public static void setFailedRequests(ClientInfo info, int value) { info.failedRequests = value; }
    public static void setSignals(ClientInfo info, ArrayList value) { info.signals = value; }
    public static void setTotalRequests(ClientInfo info, int value) { info.totalRequests = value; }
    public static void setUploadTime(ClientInfo info, long value) { info.uploadTime = value; }
    public static void setLastSuccessfulTime(ClientInfo info, long value) { info.lastSuccessfulTime = value; }
}
