// Stands in for an obfuscated Play services phenotype holder whose field b FlagSupplierA reads.
package app.dispatch;

public final class y2_2 {
    public static final x2_2 b = new x2_2();

    private y2_2() {
    }
}
