// Stands in for an obfuscated Play services flag holder type.
package app.dispatch;

public class x2_2 {
}
