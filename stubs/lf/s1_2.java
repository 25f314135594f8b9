// Stands in for a kotlin-reflect internal under its obfuscated name, handing on to kotlin.reflect.jvm.ReflectJvmMapping (UtilKt: c = asKPropertyImpl, a = asKFunctionImpl)
package lf;

public class s1_2 {
    public static f1_2 c(kotlin.reflect.KProperty<?> property) {
        return new f1_2(property);
    }

    public static o_2 a(kotlin.reflect.KFunction<?> function) {
        return new o_2(function);
    }
}
