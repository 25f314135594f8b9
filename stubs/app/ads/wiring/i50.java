// Stands in for an obfuscated Google Mobile Ads resource that app.encoding2.ProtoConfigurator.e releases (m).
package app.ads.wiring;

public interface i50 {
    void m();
}
