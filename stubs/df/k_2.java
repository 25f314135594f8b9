// Stands in for kotlin.jvm.internal.Lambda (Kotlin stdlib), handing on to it.
package df;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
