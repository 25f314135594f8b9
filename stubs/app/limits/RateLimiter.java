// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: a rate limiter type.
package app.limits;

public interface RateLimiter {
}
