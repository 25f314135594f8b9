// Stand-in: ML Kit's detector options type that app.util.DetectorConfig casts to; no member is called.
package app.util;

public final class DetectorOptions {
}
