// Stand-in for Guava's Multimap interface (as shaded in GMS) under the name app.util.MapViewBase uses.
package app.util;

public interface MultiValueMap {
}
