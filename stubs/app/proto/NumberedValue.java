// Stands in for protobuf-lite's Internal.EnumLite: an enum value with a wire number.
package app.proto;

public interface NumberedValue {
    int getNumber();
}
