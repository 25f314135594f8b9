// Stands in for kotlin-reflect's JvmType under its R8 name; DescriptorHelper only tests for its kinds (ig.u_2, ig.t_2).
package ig;

public abstract class v_2 {
}
