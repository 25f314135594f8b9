/*
 * Holds two constants that are assigned once in a static initializer: the int zero and an empty
 * byte array.
 */
package app.util;

public abstract class Defaults2 {

    public static final int ZERO;
    public static final byte[] EMPTY_BYTES;

    static {
        ZERO = 0;
        EMPTY_BYTES = new byte[0];
    }
}
