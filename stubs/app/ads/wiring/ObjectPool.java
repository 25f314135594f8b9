// Stands in for a Google Mobile Ads internal Dagger module or bound object (ObjectPool); the app.util holders build it as new ObjectPool(kind), the int picking an R8-merged variant.
package app.ads.wiring;

public class ObjectPool {
    public final int kind;

    public ObjectPool() {
        this.kind = 0;
    }

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
