// Stands in for a protobuf-lite schema type that SchemaLookup names.
package app.store;

public class TargetState {
}
