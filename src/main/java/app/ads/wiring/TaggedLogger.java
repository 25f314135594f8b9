/*
 * Logging contract with four severity levels, each tagged by an ad request. Only errors carry a
 * Throwable.
 */
package app.ads.wiring;

public interface TaggedLogger {

    void logDebug(AdRequest tag, String message);

    void logInfo(AdRequest tag, String message);

    void logError(AdRequest tag, String message, Throwable throwable);

    void logWarning(AdRequest tag, String message);
}
