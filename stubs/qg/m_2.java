// Stands in for kotlin-reflect's shaded protobuf GeneratedMessageLite.Builder under its obfuscated name, for the
// copied metadata messages: e0 holds the unknown fields that the built message takes over.
package qg;

public abstract class m_2 extends base.MessageBuilder {
    public g_2 e0 = g_2.e0;
}
