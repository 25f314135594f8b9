// Stand-in for an unidentified static flag holder that app.util.IntegerMath reads on entry.
package app.flags;

public final class Flags {
    public static int value;

    private Flags() {}
}
