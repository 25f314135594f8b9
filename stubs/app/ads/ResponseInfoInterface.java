// Stands in for the Google Mobile Ads IResponseInfo binder interface.
package app.ads;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {
}
