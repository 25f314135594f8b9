// Stands in for a Play Core split-install class whose static int field ViewHelper.j reads.
package a8;

public final class h_2 {
    public static int f0;
}
