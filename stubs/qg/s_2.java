// Stands in for kotlin-reflect's shaded protobuf Internal.EnumLite under its R8 name; DescriptorHelper calls no member.
package qg;

public interface s_2 {
}
