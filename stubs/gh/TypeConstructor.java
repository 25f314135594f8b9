// Stands in for kotlin-reflect's TypeConstructor (R8 name unknown, so named for what it is); only the member
// DescriptorHelper calls: s = getDeclarationDescriptor.
package gh;

public interface TypeConstructor {
    rf.j_2 s();
}
