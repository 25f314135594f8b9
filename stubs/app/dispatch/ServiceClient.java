// Stands in for Firebase Analytics' (measurement) service client; it queues nothing.
package app.dispatch;

public class ServiceClient {
    public void verifyThread() {
    }

    public void verifyReady() {
    }

    public void enqueue(Runnable task) {
    }
}
