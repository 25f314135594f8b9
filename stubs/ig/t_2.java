// Stands in for kotlin-reflect's JvmType.Object under its R8 name; only the field DescriptorHelper reads: j = internalName.
package ig;

public class t_2 extends v_2 {
    public final String j;

    public t_2(String j) {
        this.j = j;
    }
}
