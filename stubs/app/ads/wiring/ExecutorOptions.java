// Stands in for a Google Mobile Ads internal executor options.
package app.ads.wiring;

public class ExecutorOptions {
}
