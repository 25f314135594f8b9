// Stands in for Firestore's FirestoreMultiDbComponent (obfuscated p9.q_2): a = instances by database name, b-f = the values each instance is built from.
package p9;

import java.util.HashMap;
import java.util.Map;

public final class q_2 {
    public final Map<String, Object> a = new HashMap<>();
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
