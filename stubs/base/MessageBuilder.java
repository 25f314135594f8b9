// Stands in for kotlin-reflect's shaded protobuf AbstractMessageLite.Builder under an invented name, for the copied
// metadata messages (what d() and e() of the proto/ messages hand back).
package base;

public abstract class MessageBuilder implements a4.b1_2 {
}
