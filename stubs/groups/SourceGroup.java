// Stands in for a library group whose entries ComponentAdapter kind 7 copies.
package groups;

import java.util.ArrayList;
import java.util.Collection;

public class SourceGroup {
    public final Collection entries = new ArrayList();
}
