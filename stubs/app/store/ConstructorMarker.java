// Stands in for the Kotlin DefaultConstructorMarker that protobuf-lite's ListFieldSchema copy passes.
package app.store;

public final class ConstructorMarker {
}
