// Stands in for kotlin.jvm.internal.Lambda (Kotlin stdlib) under an invented name, handing on to it. Its return type is
// Object, as the functional.invoke interfaces that its subclasses implement extend Kotlin's FunctionN<..., Object>.
// Stands in for kotlin.jvm.internal.Lambda (Kotlin stdlib) under an invented name, handing on to it. Its subclasses
// implement the functional.invoke interfaces, which are Kotlin's FunctionN<Object, ...>.
package Constants;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
