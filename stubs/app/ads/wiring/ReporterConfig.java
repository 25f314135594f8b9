// Stands in for a protobuf-lite message of Google Mobile Ads whose default instance seeds a builder.
package app.ads.wiring;

public final class ReporterConfig {
    private static final ReporterConfig DEFAULT_INSTANCE = new ReporterConfig();

    private ReporterConfig() {
    }

    public static ReporterConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
