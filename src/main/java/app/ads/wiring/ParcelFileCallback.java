/*
 * Binder callback interface that receives either a file descriptor or a parcel response.
 */
package app.ads.wiring;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import remote.ParcelResponse;

public interface ParcelFileCallback extends IInterface {
    void onFileReady(ParcelFileDescriptor adContentInfo);

    void onResponse(ParcelResponse response);
}
