// Adapter: WorkManager's Data.fromByteArray under the name WorkerTask kind 1 uses.
package app.data;

import androidx.work.Data;

public final class BlobDecoder {
    private BlobDecoder() {
    }

    public static Data decode(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
