// Stands in for the synthetic constructor marker that SecondaryFutureTask's constructor takes.
package app.encoding2;

public final class DecodingParams {
}
