// Stand-in: ML Kit's processor configuration type that app.encoding2.ProcessingHandle takes; no member is called.
package settings;

public final class Configuration {
}
