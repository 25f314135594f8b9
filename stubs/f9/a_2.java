// Stands in for Firestore's Values helper under its obfuscated name: b is its instance, h gives a value's canonical id (here its string form).
package f9;

public final class a_2 {
    public static final a_2 b = new a_2();

    public String h(c9.v1_2 value) {
        return String.valueOf(value);
    }
}
