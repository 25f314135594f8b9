// Stands in for a Google Mobile Ads internal task runner that a Dagger graph schedules on.
package app.ads.wiring;

public class TaskRunner {
}
