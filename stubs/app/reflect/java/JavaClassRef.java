// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.reflect.java;

public class JavaClassRef extends app.util.function.ClassRef {
    public JavaClassRef(Class<?> klass) {
        super(klass);
    }
}
