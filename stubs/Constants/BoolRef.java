// Stands in for kotlin.jvm.internal.Ref.BooleanRef (Kotlin stdlib) under an invented name: a mutable boolean that
// lambdas share; value = element. Ref.BooleanRef is final, so this is a holder of its own with the same single field.
package Constants;

public final class BoolRef {
    public boolean value;
}
