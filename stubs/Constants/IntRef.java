// Stands in for kotlin.jvm.internal.Ref.IntRef (Kotlin stdlib) under an invented name: a mutable int that lambdas
// share; value = element. Ref.IntRef is final, so this is a holder of its own with the same single field.
package Constants;

public final class IntRef {
    public int value;
}
