/*
 * Groups storage helpers for downloads. They pick extensions from MIME types, check whether a name
 * already exists as a file in the public Downloads folder or as a MediaStore Downloads row, open
 * output streams there and rename files. usesFilePaths and isLegacyStorageAllowed both use API 29
 * as the cut-off between direct file paths and MediaStore. RESERVED_URI_CHARS feeds the
 * decoded-URL character check in FileNameResolver.
 */
package download2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.download.MimeTypeMap2;
import app.util.e9_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();
    // Characters that may appear unescaped in a URL besides letters and digits.
    public static final List RESERVED_URI_CHARS;

    static {
        // Arrays.asList gives a fixed-size list; lookups use indexOf with a boxed Character, so
        // membership is decided by equals.
        List list = Arrays.asList(new Character[]{'-', '.', '_', '~', ':', '/', '?', '#', '[', ']', '@', '!', '$', '&',
                '\'', '(', ')', '*', '+', ',', ';', '='});
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(\n        '-', '.'\u2026 '+', ',', ';', '='\n    )");
        RESERVED_URI_CHARS = list;
    }

    /**
     * Bit 2 of mask forces withDot to true whatever was passed, and the fileUtils argument is not
     * read. A null mimeType gives "". Otherwise the value from MimeTypeMap2 is used, so "pdf"
     * becomes ".pdf" with the dot, and a value for which the call on it returns true gives "".
     */
    public static String getExtension(FileUtils fileUtils, String mimeType, boolean withDot, int mask) {
        if ((mask & 2) != 0) {
            withDot = true;
        }
        String result = "";
        if (mimeType != null) {
            String extension = MimeTypeMap2.INSTANCE.getMimeType(mimeType, "");
            if (!qh.o_2.S(extension)) {
                if (withDot) {
                    extension = "." + extension;
                }
            } else {
                extension = "";
            }
            if (extension != null) {
                result = extension;
            }
        }
        return result;
    }

    /**
     * The extension for mimeType with its leading dot, or "" when there is none.
     */
    public static String extensionOf(String mimeType) {
        return getExtension(INSTANCE, mimeType, true, 2);
    }

    /**
     * Whether downloads are written by file path (before API 29) rather than through MediaStore.
     */
    public static boolean usesFilePaths() {
        return Build.VERSION.SDK_INT < 29;
    }

    public static String toTempFileName(String fileName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        // For "report.pdf" this gives "report.pdf.tmp"; the name is not otherwise checked.
        return fileName + ".tmp";
    }

    public final boolean existsInDownloads(String fileName) {
        // Builds the path inside the public Downloads folder, so the result is also true for a
        // directory of that name.
        String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadsDir, "getExternalStoragePublic\u2026              .toString()");
        return new File(downloadsDir, fileName).exists();
    }

    /**
     * Queries MediaStore.Downloads, which exists from API 29, for rows whose display name matches
     * fileName with LIKE; any row counts as a match. Exceptions from the query are printed and
     * rethrown unchanged.
     */
    public final boolean existsInMediaStore(Context context, String fileName) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String[] projection = {"_display_name"};
            String[] selectionArgs = new String[]{fileName};
            boolean exists = false;
            Cursor cursor;
            try {
                cursor = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection,
                        "_display_name  LIKE ?", selectionArgs, "datetaken DESC");
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            // A null cursor counts as no match.
            if (cursor != null) {
                try {
                    // On failure the cursor is passed to e9_2.i with the error before rethrowing;
                    // on success it is passed with null.
                    exists = cursor.getCount() > 0;
                } catch (Throwable e) {
                    try {
                        e9_2.i(cursor, e);
                        throw e;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        throw e1;
                    }
                }
                try {
                    e9_2.i(cursor, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            return exists;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean isLegacyStorageAllowed() {
        // Below API 29 direct paths are allowed outright; from 29 the answer depends on whether
        // the app runs in legacy external storage mode.
        if (Build.VERSION.SDK_INT < 29) {
            return true;
        }
        return Environment.isExternalStorageLegacy();
    }

    public static Uri renameFile(Uri uri, String newName) {
        // Renames within the same parent folder; a false result from renameTo or any exception
        // yields null, so callers must handle a null uri.
        File file = v5.a_2.h(uri);
        File renamed = new File(file.getParentFile(), newName);
        Uri renamedUri;
        try {
            renamedUri = file.renameTo(renamed) ? Uri.fromFile(renamed) : null;
        } catch (Exception e) {
            e.printStackTrace();
            renamedUri = null;
        }
        return renamedUri;
    }

    public final re.e_2 openDownloadStream(String fileName) throws FileNotFoundException {
        String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadsDir, "getExternalStoragePublic\u2026              .toString()");
        File file = new File(downloadsDir, fileName);
        Uri uri = Uri.fromFile(file);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
        // FileOutputStream creates the file or truncates an existing one, and throws
        // FileNotFoundException if it cannot be opened. Unlike createDownloadFile, the Downloads
        // folder is not created first. The stream is returned open.
        FileOutputStream stream = new FileOutputStream(file);
        return new re.e_2(uri, stream);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Creates fileName in the public Downloads folder, replacing a file of that name, and returns
     * its file uri with an open stream the caller must close (the file-path storage of API < 29).
     */
    public static kotlin.Pair<Uri, java.io.OutputStream> createDownloadFile(String fileName) throws FileNotFoundException {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The result of mkdirs is ignored; if the folder still does not exist, the
        // FileOutputStream below throws FileNotFoundException.
        directory.mkdirs();
        File file = new File(directory, fileName);
        return new kotlin.Pair<>(Uri.fromFile(file), new FileOutputStream(file));
    }
}
