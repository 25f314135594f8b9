// Stands in for an obfuscated Google Mobile Ads callback interface (e = accept), implemented by the R8-merged app.factory classes.
package app.ads.wiring;

public interface w60 {
    void e(Object resource);
}
