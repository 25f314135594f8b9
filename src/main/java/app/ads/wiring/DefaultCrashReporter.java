/*
 * Starts a ProtoBuilder from ReporterConfig's default instance.
 */
package app.ads.wiring;

public final class DefaultCrashReporter extends ProtoBuilder
{
  public DefaultCrashReporter()
  {
    super(ReporterConfig.getDefaultInstance());
  }
}
