// Stands in for kotlin-reflect's JavaTypeParameter under its obfuscated name.
package xf;

public interface f0_2 {
}
