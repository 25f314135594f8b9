// Stand-in for Guava's package-private AbstractMapEntry (as shaded in GMS), the base of app.util.SimpleEntry.
package app.util;

import java.util.Map;

public abstract class FileItemListener implements Map.Entry {
}
