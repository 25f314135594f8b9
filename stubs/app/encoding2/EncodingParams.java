// Stands in for the synthetic constructor marker that PrimaryFutureTask's constructor takes.
package app.encoding2;

public final class EncodingParams {
}
