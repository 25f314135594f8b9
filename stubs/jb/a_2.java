// Stands in for an obfuscated ML Kit component type.
package jb;

public class a_2 {
}
