// Stands in for a library request queue.
package app.remote;

import java.util.ArrayDeque;

public class RequestQueue {
    public final ArrayDeque<Request> requests = new ArrayDeque<>();

    public void enqueue(Request request) {
        requests.add(request);
    }
}
