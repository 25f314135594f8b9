// Stands in for the Builder of a Firebase Performance protobuf-lite message.
package app.data;

public final class RuleSetBuilder {
}
