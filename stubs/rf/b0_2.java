// Stands in for kotlin-reflect's descriptors Modality under its obfuscated name.
package rf;

public enum b0_2 {
    FINAL, SEALED, OPEN, ABSTRACT
}
