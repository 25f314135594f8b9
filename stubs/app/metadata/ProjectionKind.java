// Stands in for kotlin-reflect's metadata ProtoBuf.Type.Argument.Projection (protobuf enum) under an invented name:
// fromNumber = valueOf(int).
package app.metadata;

import app.proto.NumberedValue;

public enum ProjectionKind implements NumberedValue {
    IN, OUT, INV, STAR;

    /** The wire number, which is the declaration order. */
    @Override
    public int getNumber() {
        return ordinal();
    }

    public static ProjectionKind fromNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
