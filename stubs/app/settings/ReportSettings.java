// Stands in for Crashlytics' settings handed to the report-sending step (WorkerTask's default flush).
package app.settings;

public class ReportSettings {
}
