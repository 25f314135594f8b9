// Stand-in for an unidentified library type that app.util.MessageTypeBase's constructor takes and ignores.
package app.config;

public final class Constants {
}
