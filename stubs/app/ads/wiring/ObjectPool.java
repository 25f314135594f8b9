// Stand-in for an R8-merged library class built as new ObjectPool(kind), the int picking the merged variant; no member is called.
package app.ads.wiring;

public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
