// Stands in for the synthetic constructor marker that TertiaryFutureTask's constructor takes.
package app.encoding2;

public final class StreamParams {
}
