// Stands in for a constructor marker that WorkerTask's four-argument constructor takes (only tells the overload apart).
package app.markers;

public final class SyntheticMarker {
}
