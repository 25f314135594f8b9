// Stands in for kotlin-reflect's ProtoBuf.Modality under its obfuscated name.
package kg;

public enum a0_2 {
}
