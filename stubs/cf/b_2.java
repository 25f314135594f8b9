// Stands in for kotlin.jvm.functions.Function1 (Kotlin stdlib), handing on to it: N = invoke.
package cf;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object N(Object p1);

    @Override
    default Object invoke(Object p1) {
        return N(p1);
    }
}
