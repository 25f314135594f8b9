// Stands in for an obfuscated Google Mobile Ads callback interface (cleanup = accept).
package shared;

public interface CleanupHandler {
    void cleanup(Object value);
}
