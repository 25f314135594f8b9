// Stands in for kotlin-reflect's JVM type mapping (methodSignatureMapping's mapToJvmType) under its R8 name; only the member
// DescriptorHelper calls. With no type model in the app no KotlinType has a known JVM type: null.
package df;

public final class j_2 {
    public static ig.v_2 v(gh.x_2 type) {
        return null;
    }
}
