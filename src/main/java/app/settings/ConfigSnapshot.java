/*
 * Immutable holder for one parsed configuration: timestamp, device and connection data, ratio
 * bounds and a sample count.
 */
package app.settings;

import animation.DeviceData;

import connection.ConnectionData;

public class ConfigSnapshot {
    public final long timestamp;
    public final DeviceData device;
    public final ConnectionData connection;
    public final double minRatio;
    public final double maxRatio;
    public final int sampleCount;

    /**
     * The two int arguments between connection and minRatio are accepted but never stored.
     */
    public ConfigSnapshot(long timestamp, DeviceData device, ConnectionData connection,
                          int unused1, int unused2, double minRatio,
                          double maxRatio, int sampleCount) {
        this.timestamp = timestamp;
        this.device = device;
        this.connection = connection;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
        this.sampleCount = sampleCount;
    }
}
