/*
 * Factory whose get() builds a new ListBuilder each call from a freshly created session and a
 * Clock taken from the settings provider.
 */
package app.ads.wiring;

public final class ConfigFactory implements Factory {

  public final Provider contextSource;
  public final Provider settingsProvider;


  public ConfigFactory(Provider contextSource, Provider settingsProvider) {
    this.contextSource = contextSource;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final ListBuilder get() {

    // contextSource must be a DecoderFactory whose session is a SessionFactory, or these casts
    // throw ClassCastException.
    AppContext appContext = new AppContext(
            ((SessionFactory) ((DecoderFactory) contextSource).session).create());

    return new ListBuilder(appContext, (Clock) this.settingsProvider.get(),
            0);
  }
}
