// Stands in for kotlin-reflect's shaded protobuf MessageLite.Builder under its obfuscated name, for the copied
// metadata messages (what d() and e() of RepeatedFieldMessage hand back).
package a4;

public interface b1_2 {
}
