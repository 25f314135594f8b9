// Stands in for a library request queued by a RequestListener.
package app.remote;

public class Request {
}
