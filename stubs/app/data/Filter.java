// Stands in for a Firebase Performance protobuf-lite message.
package app.data;

public final class Filter {
}
