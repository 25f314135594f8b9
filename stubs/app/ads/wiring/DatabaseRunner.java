// Stands in for a Google Mobile Ads internal task run against the signal database.
package app.ads.wiring;

public interface DatabaseRunner {
    Object runAsync(Object database);
}
