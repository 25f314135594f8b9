// Stands in for kotlin.jvm.internal.Lambda (Kotlin stdlib) under an invented name, handing on to it. It extends
// the raw type, as the functional.invoke interfaces that its subclasses implement extend the raw kotlin.Function.
package functional;

@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
