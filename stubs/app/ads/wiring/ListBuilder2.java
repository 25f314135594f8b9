// Stands in for a Google Mobile Ads internal immutable-list builder.
package app.ads.wiring;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListBuilder2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
