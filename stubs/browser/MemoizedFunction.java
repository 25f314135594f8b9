// Stands in for a kotlin-reflect internal under an invented name, for the dead LazyJavaTypeParameterResolver (DispatchLambda 22); only the members called (storage.MemoizedFunctionToNullable)
package browser;

public interface MemoizedFunction {
    Object invoke(Object key);
}
