// Stands in for a Google Mobile Ads internal Clearcut event modifier (kind 19 sets the session statistics).
package app.ads.wiring;

public class ReportAction {
    public final Object value;
    public final int kind;

    public ReportAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
