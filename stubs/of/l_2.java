// Stands in for a kotlin-reflect builtins helper (KotlinBuiltIns' static checks) under its R8 name; only the members
// DescriptorHelper calls. With no builtins model in the app, no descriptor is a builtin: both answer false.
package of;

public final class l_2 {
    public static boolean B(rf.w_2 descriptor) {
        return false;
    }

    public static boolean K(rf.g_2 descriptor) {
        return false;
    }
}
