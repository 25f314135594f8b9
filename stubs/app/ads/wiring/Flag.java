// Stands in for a Google Mobile Ads internal flag definition.
package app.ads.wiring;

public class Flag {
}
