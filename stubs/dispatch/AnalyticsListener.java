// Stands in for Firebase Analytics' connector event listener (Firebase is not served); only the member LottieNetworkCache implements.
package dispatch;

import android.os.Bundle;

public interface AnalyticsListener {
    void logEvent(String appId, String name, Bundle params);
}
