// Stands in for Play Core's AppUpdateService, whose connection (delegate) the update callbacks use.
package app.integration;

public class UpdateManager {
    public UpdateServiceConnection delegate;
}
