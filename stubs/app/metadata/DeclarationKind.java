// Stands in for kotlin-reflect's metadata ProtoBuf.MemberKind (protobuf enum) under an invented name: fromNumber = valueOf(int).
package app.metadata;

import app.proto.NumberedValue;

public enum DeclarationKind implements NumberedValue {
    DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED;

    /** The wire number, which is the declaration order. */
    @Override
    public int getNumber() {
        return ordinal();
    }

    public static DeclarationKind fromNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
