/*
 * Acts as a one-argument function that writes a finished download's file name, URI, notification
 * id and MIME type into an Intent under the same keys that DownloadCompleteCoroutine reads.
 */
package download2;

import android.content.Intent;
import android.net.Uri;

/**
 * Puts the details of a finished download into an intent as extras.
 */
public final class DownloadIntentExtras extends df.k_2 implements cf.b_2 {
    public final int kind;
    public final String fileName;
    public final Object fileUri;
    public final int notificationId;
    public final String mimeType;

    @Override
    public Object N(final Object o) {
        switch (kind) {
            case 0:
            case 1:
            default:
                putExtras((Intent) o);
                return re.l_2.a;
        }
    }

    /**
     * Kinds 0 and 1 take the same path, and every other kind takes the default.
     */
    public final void putExtras(final Intent intent) {
        switch (kind) {
            case 0:
            case 1:
                // These kinds keep the URI text in mimeType and the MIME type in fileUri
                intent.putExtra("key_file_name", fileName);
                intent.putExtra("key_file_uri", mimeType);
                intent.putExtra("key_notification_id", notificationId);
                intent.putExtra("key_mimetype", (String) fileUri);
                break;
            default:
                intent.putExtra("key_file_name", fileName);
                // The default branch expects fileUri to hold a Uri and writes its string form.
                intent.putExtra("key_file_uri", ((Uri) fileUri).toString());
                intent.putExtra("key_notification_id", notificationId);
                intent.putExtra("key_mimetype", mimeType);
        }
    }

    /**
     * This constructor always sets kind 2, so putExtras takes its default branch.
     */
    public DownloadIntentExtras(String fileName, Uri fileUri, int notificationId, String fileUri2) {
        super(1);
        this.kind = 2;
        this.fileName = fileName;
        this.fileUri = fileUri;
        this.notificationId = notificationId;
        this.mimeType = fileUri2;
    }

    /**
     * Arguments are stored crosswise. For (name, u, 5, m, 0), the field mimeType holds u and the
     * field fileUri holds m, so putExtras still writes u under key_file_uri and m under
     * key_mimetype.
     */
    public DownloadIntentExtras(String fileName, String fileUri, int notificationId, String mimeType, int i) {
        super(1);
        this.kind = i;
        this.fileName = fileName;
        this.mimeType = fileUri;
        this.notificationId = notificationId;
        this.fileUri = mimeType;
    }
}
