// Stands in for Play services measurement's service (zzkz) under its obfuscated name, with the members ActionTask calls.
package app.dispatch;

public class u5_2 {
    public void a() {
    }

    public void b() {
    }

    public void k(b6_2 request) {
    }

    public void J(b6_2 request) {
    }

    public void h(b6_2 request) {
    }

    public void n(String packageName, g_2 consent) {
    }

    public g_2 L(String packageName) {
        return null;
    }

    public MeasurementScheduler x() {
        return null;
    }

    public MeasurementLogger B() {
        return null;
    }
}
