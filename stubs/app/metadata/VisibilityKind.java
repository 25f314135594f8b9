// Stands in for kotlin-reflect's metadata ProtoBuf.Visibility (protobuf enum) under an invented name.
package app.metadata;

import app.proto.NumberedValue;

public enum VisibilityKind implements NumberedValue {
    INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL;

    /** The wire number, which is the declaration order. */
    @Override
    public int getNumber() {
        return ordinal();
    }
}
