// Stands in for a Google Mobile Ads internal protobuf-lite builder of SignalData.
package app.ads.wiring;

public class SignalBuilder extends ProtoBuilder {
    public SignalBuilder() {
        super(new SignalData());
    }

    public void setNetworkType(int type) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ((SignalData) instance).networkType = type;
    }
}
