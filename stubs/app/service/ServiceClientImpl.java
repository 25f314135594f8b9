// Stands in for a Play Core service connection implementation; nothing binds here.
package app.service;

import app.client.ServiceClient;

public class ServiceClientImpl implements ServiceClient {
    public Object service;

    @Override
    public Object getService() {
        return service;
    }
}
