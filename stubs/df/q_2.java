// Stands in for kotlin.jvm.internal.Ref.BooleanRef (Kotlin stdlib; final there, so mirrored): e0 = element.
package df;

public final class q_2 {
    public boolean e0;
}
