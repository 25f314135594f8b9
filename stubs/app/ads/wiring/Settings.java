// Stands in for a Google Mobile Ads internal Dagger module or bound object (Settings).
package app.ads.wiring;

public class Settings {
}
