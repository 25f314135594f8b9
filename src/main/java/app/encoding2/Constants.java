/*
 * Holds one shared MiscUtils default value, built with argument 1 when the class loads.
 */
package app.encoding2;

import app.util.MiscUtils;

public abstract class Constants {
    public static final MiscUtils DEFAULT_VALUE;

    static {
        MiscUtils initializer = new MiscUtils(1);
        DEFAULT_VALUE = initializer;
    }
}
