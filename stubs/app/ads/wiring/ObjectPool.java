// Stands in for a Google Mobile Ads internal Dagger module or bound object (ObjectPool).
package app.ads.wiring;

public class ObjectPool {
}
