// Stands in for a Google Mobile Ads internal Clearcut logger; with no ads it sends nothing.
package app.ads.wiring;

public class ClearcutLogger {
    public boolean enabled;
    public ProtoBuilder builder = new ProtoBuilder(new ClearcutEvent());

    public void modify(ReportAction action) {
    }

    public void log(int eventId) {
    }
}
