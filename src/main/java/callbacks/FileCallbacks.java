package callbacks;

import java.io.File;

import app.adapters.FileCallback;

/**
 * The jog file picker's callbacks that capture nothing. DEFAULT_ACTION is the long press outside
 * selection mode (FileAdapter.longClickListener): it does nothing, the press only selects in
 * selection mode.
 */
public final class FileCallbacks implements FileCallback {
    public static final FileCallbacks DEFAULT_ACTION = new FileCallbacks();

    @Override
    public void onFileSelected(int position, File file) {
    }
}
