package app.core

/**
 * Holder built as `FieldBuilder(kind, value)`: keeps the value it was given under a kind number.
 * MimeTypeMap2 builds kind 23 with no value as its (unused) cache slot.
 */
class FieldBuilder(val kind: Int, var value: Any?)
