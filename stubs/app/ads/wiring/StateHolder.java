// Stands in for an ExoPlayer (bundled in Google Mobile Ads) object that TrackState holds, and under the same name a Google Mobile Ads internal start-once state (ActionDispatcher).
package app.ads.wiring;

public class StateHolder {
    public SettableResult future;
    public Object lock;
    public boolean started;
    public int state;
    public String value;
    public Thread worker;
}
