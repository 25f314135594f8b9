// Stands in for the synthetic constructor marker that QuaternaryFutureTask's constructor takes.
package app.encoding2;

public final class TranscodeParams {
}
