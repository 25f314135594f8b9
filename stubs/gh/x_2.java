// Stands in for kotlin-reflect's KotlinType under its R8 name; only the member DescriptorHelper calls: I0 = getConstructor.
package gh;

public interface x_2 {
    TypeConstructor I0();
}
