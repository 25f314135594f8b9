// Stands in for kotlin.jvm.functions.Function3 (Kotlin stdlib), handing on to it: H = invoke.
package cf;

public interface d_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object H(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return H(p1, p2, p3);
    }
}
