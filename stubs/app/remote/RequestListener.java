// Stands in for a library listener that receives requests.
package app.remote;

public interface RequestListener {
    void dispatchEvent(Request request);
}
