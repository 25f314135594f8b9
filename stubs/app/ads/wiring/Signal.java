// Stands in for a Google Mobile Ads internal protobuf-lite stored offline signal.
package app.ads.wiring;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, fields are public and mutable, whereas a protobuf-lite message exposes getters and
 * changes only through its builder.
 */
public class Signal {
    public SignalData networkInfo = new SignalData();
    public List formats = new ArrayList();
    public long timestamp, responseLatency, renderLatency, networkResponse;
    public int status, wifiState, airplaneState, dataState, offlineState;
    public NetworkState networkState = NetworkState.UNSPECIFIED;

    public SignalData getNetworkInfo() { return networkInfo; }
    public List getFormats() { return formats; }
    public long getTimestamp() { return timestamp; }
    public int getStatus() { return status; }
    public long getResponseLatency() { return responseLatency; }
    public long getRenderLatency() { return renderLatency; }
    public int getWifiState() { return wifiState; }
    public int getAirplaneState() { return airplaneState; }
    public int getDataState() { return dataState; }
    public long getNetworkResponse() { return networkResponse; }
    public int getOfflineState() { return offlineState; }
    public NetworkState getNetworkState() { return networkState; }
}
