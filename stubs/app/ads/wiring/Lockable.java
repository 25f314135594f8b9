// Stands in for a Google Mobile Ads internal database-transaction body.
package app.ads.wiring;

public interface Lockable {
    Object runOnDatabase(Object database);
}
