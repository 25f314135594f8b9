// Stands in for an obfuscated Play services phenotype flag-set holder (field f0 with zza()) read by FlagSupplierA.
package app.data;

import app.dispatch.w2_2;

public final class c7_2 {
    public static final w2_2 f0 = () -> null;

    private c7_2() {
    }
}
