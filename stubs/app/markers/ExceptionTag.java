// Stands in for the argument of kotlin.NoWhenBranchMatchedException's constructor under an invented name; unused.
package app.markers;

public final class ExceptionTag {
}
