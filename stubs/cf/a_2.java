// Stands in for kotlin.jvm.functions.Function0 (Kotlin stdlib), handing on to it: b = invoke.
package cf;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, re.a_2<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
