// Stands in for kotlin.jvm.internal.Ref.FloatRef (Kotlin stdlib) under an invented name: a mutable float that lambdas
// share; value = element. Ref.FloatRef is final, so this is a holder of its own with the same single field.
package Constants;

public final class ZoomRatioHolder {
    public float value;
}
