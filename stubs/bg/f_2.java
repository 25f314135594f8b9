// Stands in for kotlin-reflect's JavaMethodDescriptor under its R8 name; only the member DescriptorHelper calls besides
// FunctionDescriptor's: a = getOriginal.
package bg;

public interface f_2 extends rf.w_2 {
    rf.w_2 a();
}
