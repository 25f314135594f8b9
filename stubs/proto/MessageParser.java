// Stands in for an R8-merged kotlin-reflect parser class (the PARSER objects of the metadata messages) under an
// invented name. Kind 0 parses Record (ProtoBuf.Property, the message of the copied RecordBuilder; its number is
// this stand-in's own), kind 1 the copied Status (ProtoBuf.Annotation.Argument) and kind 11 the copied Envelope
// (ProtoBuf.PackageFragment), the kinds built in the build.
package proto;

public final class MessageParser extends qg.a0_2 {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    @Override
    public qg.b_2 d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
        switch (kind) {
            case 0:
                return new Record(input, extensionRegistry);
            case 1:
                return new Status(input, extensionRegistry, null);
            case 11:
                return new Envelope(input, extensionRegistry, null);
            default:
                throw new UnsupportedOperationException("MessageParser kind " + kind);
        }
    }
}
