// Stands in for an obfuscated Play services flag holder type.
package l6;

public class x2_2 {
}
