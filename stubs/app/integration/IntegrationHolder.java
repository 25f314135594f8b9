// Stand-in for an unidentified library type that one app.util.CallbackBase constructor takes and ignores.
package app.integration;

public final class IntegrationHolder {
}
