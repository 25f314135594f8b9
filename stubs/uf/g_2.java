// Stands in for kotlin-reflect's TypeAliasDescriptor under its R8 name; only the member DescriptorHelper calls: h = getName.
package uf;

public interface g_2 {
    pg.f_2 h();
}
