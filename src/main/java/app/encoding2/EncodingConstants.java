/*
 * Holds one shared MiscUtils built with the argument 17.
 */
package app.encoding2;

import app.util.MiscUtils;

public abstract class EncodingConstants {

    public static final MiscUtils DEFAULT_LIMIT = new MiscUtils(17);
}
