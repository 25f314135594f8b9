// Stands in for a kotlin-reflect internal under its obfuscated name, handing on to kotlin.reflect.jvm.ReflectJvmMapping (KFunctionImpl: c = caller)
package lf;

public class o_2 {
    public final kotlin.reflect.KFunction<?> function;

    public o_2(kotlin.reflect.KFunction<?> function) {
        this.function = function;
    }

    public mf.d_2 c() {
        return new mf.d_2(function);
    }
}
