// Stands in for kotlin.jvm.internal.Ref.ObjectRef (Kotlin stdlib) under an invented name: a mutable holder that lambdas
// share; value = element. Ref.ObjectRef is final, so this is a holder of its own with the same single field.
package Constants;

public final class Job {
    public Object value;
}
