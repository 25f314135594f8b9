// Stands in for OkHttp's Headers.Builder as ComponentAdapter reads it: names and values, alternating.
package data;

import java.util.ArrayList;
import java.util.List;

public class HeaderList {
    public final List namesAndValues = new ArrayList(20);
}
