// Stands in for an R8-merged class under its obfuscated name: here ML Kit's @Protobuf tag builder, built as k_2(kind, null) with f0 = tag (the first commit also uses the name for AppCompat's AlertDialog.Builder).
package e;

public class k_2 {
    public int f0;

    public k_2(int kind, Object value) {
    }
}
