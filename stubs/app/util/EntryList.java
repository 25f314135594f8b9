// Stands in for Guava's ImmutableList as shaded in ML Kit (the empty list DispatchCallable reads).
package app.util;

public final class EntryList {
    static final EntryList EMPTY = new EntryList();

    private EntryList() {
    }
}
