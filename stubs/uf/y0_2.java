// Stands in for kotlin-reflect's VariableDescriptorImpl under its R8 name; only the member DescriptorHelper calls: c = getType.
package uf;

public interface y0_2 {
    gh.x_2 c();
}
