// Stands in for protobuf-lite's Internal.EnumLiteMap (enum value by wire number), as AngleDetector's lookup variant implements it.
package app.proto;

public interface NumberLookup {
    NumberedValue findValueByNumber(int number);
}
