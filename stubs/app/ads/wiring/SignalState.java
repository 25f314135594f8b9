// Stands in for a Google Mobile Ads internal class of its component graphs, with only the members the first commit uses; it serves no ad.
package app.ads.wiring;

public class SignalState {
    public app.ads.wiring.AppInfo adInfo;
    public String adUnitId;
    public Object configHolder;
    public Object executor;
    public Object moduleHolder;
    public Object scheduler;
}
