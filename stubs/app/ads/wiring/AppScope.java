// Stands in for a Google Mobile Ads internal Dagger module or bound object (AppScope).
package app.ads.wiring;

public class AppScope {
}
