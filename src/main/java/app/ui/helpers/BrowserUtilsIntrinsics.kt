@file:JvmName("BrowserUtilsKt")
@file:JvmMultifileClass

package app.ui.helpers

// The Kotlin null and equality checks (kotlin.jvm.internal.Intrinsics) that Java callers reach as
// BrowserUtilsKt.*: this part of the BrowserUtilsKt facade, the rest of which is BrowserUtilsKt.kt.
// The messages are Intrinsics' own; the facade's frames are cut from the stack trace, so the
// trace, and a null parameter's message, start at the method that made the check.

import kotlin.jvm.internal.Intrinsics

private const val FACADE = "app.ui.helpers.BrowserUtilsKt"

private fun <T : Throwable> T.fromCaller(): T {
    stackTrace = stackTrace.dropWhile { it.className.startsWith(FACADE) }.toTypedArray()
    return this
}

private fun parameterIsNull(paramName: String): NullPointerException {
    val caller = Thread.currentThread().stackTrace
        .drop(1)
        .first { !it.className.startsWith(FACADE) }
    return NullPointerException(
        "Parameter specified as non-null is null: method ${caller.className}.${caller.methodName}, parameter $paramName"
    ).fromCaller()
}

fun requireParameterNotNull(value: Any?, paramName: String) {
    if (value == null) throw parameterIsNull(paramName)
}

fun checkNotNullParameter(value: Any?, paramName: String) {
    if (value == null) throw parameterIsNull(paramName)
}

fun checkParameterIsNotNull(value: Any?, paramName: String) {
    if (value == null) throw parameterIsNull(paramName)
}

fun requireNotNullExpression(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null").fromCaller()
}

fun checkNotNullExpressionValue(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null").fromCaller()
}

fun checkExpressionValueIsNotNull(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null").fromCaller()
}

fun checkNotNullState(value: Any?, expression: String) {
    if (value == null) throw IllegalStateException("$expression must not be null").fromCaller()
}

fun requireNotNull(value: Any?) {
    if (value == null) throw NullPointerException().fromCaller()
}

fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

fun throwUninitializedProperty(name: String): Nothing =
    throw UninitializedPropertyAccessException("lateinit property $name has not been initialized").fromCaller()
