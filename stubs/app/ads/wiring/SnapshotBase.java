// Stands in for a Google Mobile Ads internal Dagger component interface (the accessors ServiceGraph implements).
package app.ads.wiring;

public interface SnapshotBase {
    PipelineRoot getPipelineRoot();

    EventChannel getEventChannel();

    ContextOptions getContextOptions();

    ClockInfo getClockInfo();
}
