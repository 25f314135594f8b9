/*
 * Measures storage use by adding up file lengths, walking down through directories recursively.
 */
package app.integration;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context context;

    public StorageSizer(Context context) {
        this.context = context;
    }

    /**
     * A plain file returns its length and a directory sums its children, so a directory holding
     * 10- and 20-byte files gives 30; an unlistable directory adds 0.
     */
    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long length = 0;
        File[] fileArrListFiles = file.listFiles();
        if (fileArrListFiles != null) {
            for (File file2 : fileArrListFiles) {
                length += sizeOf(file2);
            }
        }
        return length;
    }
}
