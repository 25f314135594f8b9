// Stand-in for Guava's package-private CompactHashMap (as shaded in GMS); a plain HashMap takes its place.
package app.util;

import java.util.HashMap;

public class BackingMap extends HashMap {
}
