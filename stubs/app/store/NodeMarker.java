// Stands in for a synthetic constructor marker of a Firestore node iterator.
package app.store;

public final class NodeMarker {
}
