/*
 * Callback that receives a file row's position and File; both FileAdapter listener fields use this
 * type.
 */
package app.adapters;

import java.io.File;

public interface FileCallback {
    void onFileSelected(int i, File file);
}
