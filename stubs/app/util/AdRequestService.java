// Stand-in: the ads SDK's ad request service type that app.util.ServiceHolder and InferenceEventData cast to; no member is called.
package app.util;

public final class AdRequestService {
}
