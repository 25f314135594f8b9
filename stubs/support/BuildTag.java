// Stands in for a constructor marker (Kotlin's DefaultConstructorMarker-like tag) that one ComponentAdapter constructor takes.
package support;

public final class BuildTag {
}
