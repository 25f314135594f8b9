package app.core

/**
 * Holder built as `FieldBuilder(kind, value)`: keeps the value it was given under a kind number.
 */
class FieldBuilder(val kind: Int, var value: Any?) {
    /** The protobuf field number that the ML Kit encoders set before tagging a descriptor. */
    @JvmField
    var tag: Int = 0
}
