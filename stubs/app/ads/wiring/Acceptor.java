// Stands in for a Google Mobile Ads internal consumer interface (the accept that calls a listener is RemoteCallback's).
package app.ads.wiring;

public interface Acceptor {
}
