// Stands in for an obfuscated Play services phenotype flag holder read by FlagSupplierA.
package app.dispatch;

public class x2_2 {
}
