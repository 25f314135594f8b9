// Stands in for the Google Mobile Ads internal base of its Dagger sub-components (the int names the component kind).
package app.ads.wiring;

public abstract class BaseComponent {
    public BaseComponent(int kind) {
    }
}
