/*
 * Orders strings by the index where prefix first occurs, earlier first, with equal indexes tied;
 * for prefix ab, abc (index 0) sorts before xab (index 1). A string without prefix gets -1 and
 * sorts first.
 */
package app.home;

import java.util.Comparator;

public class PrefixComparator implements Comparator {
    public final String prefix;

    public PrefixComparator(SuggestionFilter filter, String str) {
        this.prefix = str;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        int iIndexOf = str.indexOf(this.prefix);
        int iIndexOf2 = str2.indexOf(this.prefix);
        if (iIndexOf > iIndexOf2) {
            return 1;
        }
        return iIndexOf < iIndexOf2 ? -1 : 0;
    }
}
