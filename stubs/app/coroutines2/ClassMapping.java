// Stands in for Kotlin's JvmClassMappingKt (kotlin.jvm) under an invented name, handing on to it
package app.coroutines2;

public class ClassMapping {
    public static Class<?> javaClass(kotlin.reflect.KClass<?> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    public static kotlin.reflect.KClass<?> annotationClass(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }
}
