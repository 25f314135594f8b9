// Stands in for kotlin.jvm.internal.Lambda (Kotlin stdlib) under an invented name, handing on to it. It extends
// Lambda<Object>, as the functional.invoke interfaces that its subclasses implement extend kotlin.Function<Object>
// (javac rejects a class that inherits kotlin.Function both raw and parameterized).
package functional;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
