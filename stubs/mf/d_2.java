// Stands in for a kotlin-reflect internal under its obfuscated name, handing on to kotlin.reflect.jvm.ReflectJvmMapping (Caller: u = member)
package mf;

public class d_2 {
    public final kotlin.reflect.KFunction<?> function;

    public d_2(kotlin.reflect.KFunction<?> function) {
        this.function = function;
    }

    public java.lang.reflect.Member u() {
        java.lang.reflect.Method method = kotlin.reflect.jvm.ReflectJvmMapping.getJavaMethod(function);
        return method != null ? method : kotlin.reflect.jvm.ReflectJvmMapping.getJavaConstructor(function);
    }
}
