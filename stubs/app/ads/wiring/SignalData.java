// Stands in for a Google Mobile Ads internal protobuf-lite network info of an offline signal.
package app.ads.wiring;

public class SignalData {
    public Integer networkType;
    public Integer cellType;

    public static SignalBuilder newBuilder() {
        return new SignalBuilder();
    }

    public static void setCellType(SignalData data, int type) {
        data.cellType = type;
    }

    public boolean hasNetworkType() {
        return networkType != null;
    }

    public int getNetworkType() {
        return networkType == null ? 0 : networkType;
    }

    public boolean hasCellType() {
        return cellType != null;
    }

    public int getCellType() {
        return cellType == null ? 0 : cellType;
    }
}
