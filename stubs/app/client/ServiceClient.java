// Stands in for a Play Core service connection that hands out its bound service.
package app.client;

public interface ServiceClient {
    Object getService();
}
