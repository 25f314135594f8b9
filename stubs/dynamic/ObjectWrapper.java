// Adapter: play-services-basement's IObjectWrapper under the name Google Mobile Ads' rewarded-video proxy uses.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapper extends IObjectWrapper {
}
