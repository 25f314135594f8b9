@file:JvmName("BrowserUtilsKt")
@file:JvmMultifileClass

package app.ui.helpers

// The Kotlin null and equality checks that Java callers reach as BrowserUtilsKt.*: this part of the
// BrowserUtilsKt facade (the rest is BrowserUtilsKt.kt) hands each one on to kotlin.jvm.internal.Intrinsics.

import kotlin.jvm.internal.Intrinsics

fun requireParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

fun checkNotNullParameter(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

fun checkParameterIsNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

fun requireNotNullExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkExpressionValueIsNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNullState(value: Any?, expression: String) {
    if (value == null) throw IllegalStateException("$expression must not be null")
}

fun requireNotNull(value: Any?) = Intrinsics.checkNotNull(value)

fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

fun throwUninitializedProperty(name: String): Nothing {
    Intrinsics.throwUninitializedPropertyAccessException(name)
    throw KotlinNullPointerException()
}
