// Stands in for a kotlin-reflect internal under its obfuscated name, handing on to kotlin.reflect.jvm.ReflectJvmMapping (KPropertyImpl: p = javaField)
package lf;

public class f1_2 {
    public final kotlin.reflect.KProperty<?> property;

    public f1_2(kotlin.reflect.KProperty<?> property) {
        this.property = property;
    }

    public java.lang.reflect.Field p() {
        return kotlin.reflect.jvm.ReflectJvmMapping.getJavaField(property);
    }
}
