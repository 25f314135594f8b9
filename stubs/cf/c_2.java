// Stands in for kotlin.jvm.functions.Function2 (Kotlin stdlib), handing on to it: I = invoke.
package cf;

public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object I(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return I(p1, p2);
    }
}
