/*
 * For every player event, reports code 22 to the host session's backend, ignoring the event and
 * the timeline.
 */
package app.ads.wiring;

public final class ReportingListener implements EventListener {
  public final ReportingHost host;

  public ReportingListener(ReportingHost host) {
    this.host = host;
  }

  @Override
  public final void onEvent(PlayerEvent event, Timeline2 timeline) {
    ((EventReporter) this.host.session.backend).report(22);
  }
}
