// Stands in for an obfuscated Google Mobile Ads class that ComponentFactories.cleanup releases.
package shared;

public interface Releasable {
    void release();
}
