// Stands in for a Google Mobile Ads internal error context (context and version info).
package app.ads.wiring;

public class ErrorContext {
    public Object context;
    public Object info;
}
