// Stands in for a kotlin-reflect overridden-descriptor lookup under its R8 name; only the member DescriptorHelper calls.
// With no descriptor model in the app nothing is overridden: null.
package zf;

public final class h_2 {
    public static rf.w_2 a(rf.w_2 descriptor) {
        return null;
    }
}
