// Stands in for an ML Kit protobuf-lite message.
package g6;

public final class d0_2 {
}
