// Stands in for kotlin-reflect's shaded protobuf GeneratedMessageLite.ExtendableBuilder under its obfuscated name, for
// the copied metadata message builders: c() is build, d() mergeFrom(CodedInputStream, ExtensionRegistryLite) and e()
// mergeFrom(message). Extension fields travel with the unknown fields (see o_2), so f() (mergeExtensionFields) has
// nothing of its own to merge.
package qg;

public abstract class n_2 extends m_2 {
    public abstract b_2 c();

    public abstract base.MessageBuilder d(h_2 input, k_2 extensionRegistry) throws v_2;

    public abstract m_2 e(r_2 message);

    public void f(o_2 other) {
    }
}
