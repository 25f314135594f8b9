// Stands in for kotlin-reflect's SimpleType under its R8 name; DescriptorHelper uses it only as a KotlinType.
package gh;

public interface c0_2 extends x_2 {
}
