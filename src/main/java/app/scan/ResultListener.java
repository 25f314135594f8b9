/*
 * Callback interface that receives one AdapterResponseInfo for each reported result.
 */
package app.scan;

import v4.AdapterResponseInfo;

public interface ResultListener {
   void onResult(AdapterResponseInfo responseInfo);
}
