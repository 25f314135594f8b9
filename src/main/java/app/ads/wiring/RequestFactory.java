package app.ads.wiring;

/**
 * Creates an asynchronous Future2 for a request from the given RequestParams.
 */
public interface RequestFactory {

  Future2 createRequest(RequestParams spec);

}
