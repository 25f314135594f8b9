// Stands in for protobuf-lite's Internal.EnumLite under an invented name; no member is called.
package app.proto;

public interface NumberedValue {
}
