// Stand-in for an unidentified SDK internal (likely Google Mobile Ads) used by app.network.ConnectionState: the default rate limiter.
package app.defaults;

import app.limits.RateLimiter;

public class DefaultRateLimiter implements RateLimiter {
    public DefaultRateLimiter(int kind) {
    }
}
