// Stands in for kotlin-reflect's utils.toSmartList under an invented name, making the CompactList stand-in.
package app.util;

import java.util.List;

import app.reflect.util.CompactList;

public final class Constants {
    /** Guava's empty ImmutableList as shaded in ML Kit (DispatchCallable). */
    public static final EntryList EMPTY_LIST = EntryList.EMPTY;

    private Constants() {
    }

    @SuppressWarnings("unchecked")
    public static CompactList toCompactList(List list) {
        return new CompactList(list);
    }
}
