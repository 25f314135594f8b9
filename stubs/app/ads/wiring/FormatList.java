// Stands in for a Google Mobile Ads internal joined list text (elements named by an EnumNamer).
package app.ads.wiring;

import java.util.ArrayList;
import java.util.List;

public class FormatList {
    public final List list;
    public final EnumNamer namer;

    public FormatList(List list, EnumNamer namer) {
        this.list = list;
        this.namer = namer;
    }

    @Override
    public String toString() {
        List<String> names = new ArrayList<>();
        for (Object element : list) names.add(namer.name(element));
        return names.toString();
    }
}
