package app.core

/**
 * Holder built as `FieldBuilder(kind, value)`: keeps the value it was given under a kind number.
 */
class FieldBuilder(val kind: Int, var value: Any?)
