// Stand-in for Guava's package-private AbstractMapBasedMultimap.WrappedCollection (as shaded in GMS), passed as a wrapped list's ancestor.
package app.util;

public class ShortcutDialogHolder {
}
