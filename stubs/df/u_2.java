// Stands in for kotlin.jvm.internal.Ref.ObjectRef (Kotlin stdlib; final there, so mirrored): e0 = element.
package df;

public final class u_2 {
    public Object e0;
}
