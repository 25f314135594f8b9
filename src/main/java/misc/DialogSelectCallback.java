package misc;

import android.content.DialogInterface;
import android.webkit.MimeTypeMap;

import java.io.File;

import app.adapters.FileCallback;

/**
 * A file tapped in a picker dialog: the dialog closes and callback gets the file's name and mime
 * type (from its extension, image/jpeg when unknown, as for an imported image). Kind 19 is the jog
 * file picker of the thumbstick display settings; it is the only kind constructed.
 */
public final class DialogSelectCallback implements FileCallback {
    public final DialogInterface dialog;
    public final kotlin.jvm.functions.Function2 callback;
    public final int kind;

    public DialogSelectCallback(DialogInterface dialog, kotlin.jvm.functions.Function2 callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFileSelected(int position, File file) {
        dialog.dismiss();
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        callback.invoke(file.getName(), mimeType == null ? "image/jpeg" : mimeType);
    }
}
