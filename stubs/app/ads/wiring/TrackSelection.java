// Stands in for an ExoPlayer 2 value type that MessageHandler kind 3 (dead) passes on; no members are used.
package app.ads.wiring;

public class TrackSelection {
}
