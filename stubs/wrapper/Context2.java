// Adapter: play-services-basement's IObjectWrapper under the name the Google Mobile Ads and ML Kit copies use.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface Context2 extends IObjectWrapper {
}
