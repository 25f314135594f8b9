// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (Kotlin stdlib) under an invented name; never instantiated.
package app.functional.internal;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
