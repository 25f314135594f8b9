// Stands in for an obfuscated library handler registry (dead CommonUtils.registerHandler): B is the shared one, c registers nothing
package bb;

public class v_2 {
    public static final v_2 B = new v_2();

    public void c(fb.b_2 handler, ya.r_2 target) {
    }
}
