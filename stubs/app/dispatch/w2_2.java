// Stands in for a Play services phenotype flag supplier interface (zza), implemented by app.browser.ViewHelper.
package app.dispatch;

public interface w2_2 {
    Object zza();
}
