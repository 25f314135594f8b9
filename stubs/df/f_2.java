// Stands in for kotlin.jvm.internal.FunctionAdapter (Kotlin stdlib), handing on to it: a = getFunctionDelegate.
package df;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    re.a_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
