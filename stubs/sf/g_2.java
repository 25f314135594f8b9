// Stands in for an obfuscated kotlin-reflect no-op logger.
package sf;

public class g_2 implements h_2 {
}
