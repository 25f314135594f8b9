// Stands in for an R8 marker type of a library merged into TaskRunnable (a constructor-overload tag).
package app.common;

public final class SwapMarker {
}
