// Stands in for kotlin-reflect's DescriptorUtils(Kt) under its R8 name; only the members DescriptorHelper calls. With no
// descriptor model in the app, a descriptor's name key is the descriptor itself and m (getPropertyIfAccessor) returns it.
package wg;

public final class c_2 {
    public static Object g(rf.g_2 descriptor) {
        return descriptor;
    }

    public static Object h(rf.m_2 descriptor) {
        return descriptor;
    }

    public static rf.w_2 m(rf.w_2 descriptor) {
        return descriptor;
    }
}
