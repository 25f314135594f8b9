// Stand-in: ML Kit's processor info type that app.util.DetectorConfig casts to; no member is called.
package app.util;

public final class ProcessorInfo {
}
