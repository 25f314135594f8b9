// Stands in for the Google Mobile Ads Dagger factories that the first commit also names RequestFactory (the name of its request interface): they make no request.
package app.ads.wiring;

public class RequestFactoryBinding implements RequestFactory, InstanceProvider {
    public RequestFactoryBinding(Object defaults, Object shared, Object dispatcher, Object config) {
    }

    public RequestFactoryBinding(Object adapter, Object factory, Object time, Object analyzer, Object executor, Object bootstrap, Object stage, Object factory4) {
    }

    public RequestFactoryBinding(Object gate, Object executor, Object tracker, Object bridge, Object source, Object trackerMediator, Object adapterMediator, Object store, Object registry, Object preload) {
    }

    @Override
    public Future2 createRequest(RequestParams spec) {
        return new FailedFuture(new FailureInfo(2));
    }

    @Override
    public Object get() {
        return this;
    }
}
