// Stands in for Firebase Analytics' (measurement) service host that hands out its service client.
package app.dispatch;

public interface ServiceHost {
    ServiceClient getServiceClient();
}
