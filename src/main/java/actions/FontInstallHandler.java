/*
 * Handles two things, chosen by kind. Kind 2 comes from the two-argument constructor and is called
 * with a downloaded file name and a MIME type. It unzips files/fonts/<fileName> into a folder
 * under fonts named after scheme, deletes the archive, and makes the first extracted file with
 * "Regular" in its name the app font. Kinds 0, 1 and any others come from a message dialog: when
 * the result is 1, they open a store search by VIEW intent. Checked exceptions thrown during
 * extraction leave invoke unchanged through rethrow.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.dialog.MessageSheet;
import app.ui.helpers.BrowserUtilsKt;
import app.util.BrowserUtils;
import app.util.AppUtils;
import app.util.SettingsStore;
import app.util.SettingsUtils;
import kotlin.collections.CollectionsKt;
import com.sylevio.ufo_browser.MainActivity;
import core.Unit;
import functional.LambdaBase;
import functional.invoke.BinaryFunction;
import kotlin.text.StringsKt;
import text.StringUtils;
import theme.ViewThemer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FontInstallHandler extends LambdaBase implements BinaryFunction {
    public final int kind;
    public final MainActivity activity;
    /**
     * Holds the font folder name for extraction, or the store search term for the dialog kinds. It
     * may be null for kind 0.
     */
    public final String scheme;

    /**
     * Kind is passed explicitly; this is how the dialog handlers (kinds 0 and 1) are built.
     */
    public FontInstallHandler(String scheme, MainActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.scheme = scheme;
        this.activity = activity;
    }

    /**
     * Always builds the extraction handler (kind 2).
     */
    public FontInstallHandler(MainActivity activity, String scheme) {
        super(2);
        this.kind = 2;
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        try {
            switch (kind) {
                case 0:
                    onDialogResult(((Number) o).intValue(), (MessageSheet) o1);
                    return Unit.INSTANCE;
                case 1:
                    onDialogResult(((Number) o).intValue(), (MessageSheet) o1);
                    return Unit.INSTANCE;
                case 2:
                    {
                        // Extracts the downloaded font archive and selects its regular style as the app font.
                        String fileName = (String) o;
                        String mimeType = (String) o1;
                        BrowserUtilsKt.requireParameterNotNull(fileName, "fileName");
                        BrowserUtilsKt.requireParameterNotNull(mimeType, "mimeType");
                        ViewThemer themer = ViewThemer.INSTANCE;
                        // The activity is the Context, so all paths resolve inside the app's
                        // private files directory.
                        Context context = this.activity;
                        BrowserUtilsKt.requireParameterNotNull(context, "context");
                        File fontsDir = new File(context.getFilesDir(), "fonts");
                        File zipFile = new File(fontsDir, fileName);
                        File targetDir = new File(fontsDir, "googlefont/" + scheme);
                        String zipPath = zipFile.getAbsolutePath();
                        BrowserUtilsKt.requireNotNullExpression(zipPath, "zipFile.absolutePath");
                        String targetPath = targetDir.getAbsolutePath();
                        BrowserUtilsKt.requireNotNullExpression(targetPath, "targetDir.absolutePath");
                        File targetFolder = new File(targetPath);
                        // mkdirs creates the whole chain of missing parents, so the scheme folder
                        // can exist before any zip entry is written.
                        if (!targetFolder.exists()) {
                            targetFolder.mkdirs();
                        }
                        // If the archive cannot be opened, the exception skips every close below
                        // and goes straight to the outer catch.
                        ZipFile zip = new ZipFile(zipPath);
                        Throwable error;
                        // The labeled blocks close resources by hand. Leaving l3 means every entry
                        // was copied. Any break out of the while loop carries a failure in error,
                        // which is rethrown below once the zip has been closed.
                        l1: {
                            Iterator iterator;
                            try {
                                Enumeration entries = zip.entries();
                                BrowserUtilsKt.requireNotNullExpression(entries, "zip.entries()");
                                iterator = CollectionsKt.iterator(entries);
                            } catch (Throwable listError) {
                                error = listError;
                                break l1;
                            }
                            while (true) {
                                l3: {
                                    ZipEntry entry;
                                    InputStream inputStream;
                                    l4: {
                                        try {
                                            while (iterator.hasNext()) {
                                                entry = (ZipEntry) iterator.next();
                                                // Directory entries are only created as folders. A
                                                // file entry opens its input stream and leaves l4 to
                                                // be copied.
                                                if (!entry.isDirectory()) {
                                                    inputStream = zip.getInputStream(entry);
                                                    break l4;
                                                }
                                                resolveEntry(targetPath, entry.getName()).mkdirs();
                                            }
                                            break l3;
                                        } catch (Throwable entryError) {
                                            error = entryError;
                                            break;
                                        }
                                    }
                                    Throwable copyError;
                                    l5: {
                                        FileOutputStream stream;
                                        try {
                                            // resolveEntry also checks that the entry stays inside
                                            // the target folder; an entry name that escapes it
                                            // throws IOException here.
                                            File outFile = resolveEntry(targetPath, entry.getName());
                                            File parentDir = outFile.getParentFile();
                                            if (parentDir != null) {
                                                // Parent folders are created for each file, since
                                                // archives may list a file without listing its
                                                // directory first.
                                                parentDir.mkdirs();
                                            }
                                            stream = new FileOutputStream(outFile);
                                        } catch (Throwable writeError) {
                                            copyError = writeError;
                                            break l5;
                                        }
                                        try {
                                            BrowserUtilsKt.requireNotNullExpression(inputStream, "input");
                                            // Copies the whole entry into the output file; the
                                            // stream contents are not inspected.
                                            BrowserUtils.copyStream(inputStream, stream, 0, 2);
                                        } catch (Throwable writeError) {
                                            // On a copy failure, the output stream is closed with
                                            // the failure attached, and the failure moves to
                                            // copyError so the input stream is closed with it too.
                                            try {
                                                throw writeError;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    AppUtils.closeWithSuppressed(stream, writeError);
                                                    throw rethrown;
                                                } catch (Throwable closeError) {
                                                    copyError = closeError;
                                                    break l5;
                                                }
                                            }
                                        }
                                        try {
                                            AppUtils.closeWithSuppressed(stream, null);
                                        } catch (Throwable closeError) {
                                            copyError = closeError;
                                            break l5;
                                        }
                                        try {
                                            // Each input stream is closed after its entry is
                                            // copied, so only one entry stream is open at a time.
                                            AppUtils.closeWithSuppressed(inputStream, null);
                                            continue;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break;
                                        }
                                    }
                                    // Any output-side failure closes the input stream with that
                                    // failure attached, then ends extraction with it as error.
                                    try {
                                        throw copyError;
                                    } catch (Throwable rethrown) {
                                        try {
                                            AppUtils.closeWithSuppressed(inputStream, copyError);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break;
                                        }
                                    }
                                }
                                // The zip must be closed before it is deleted, because an open
                                // archive may stop the delete.
                                AppUtils.closeWithSuppressed(zip, null);
                                zipFile.delete();
                                // listFiles returns null if the folder is missing or is not a
                                // directory; then no font is chosen and the method still returns
                                // normally.
                                File[] files = targetDir.listFiles();
                                if (files != null) {
                                    int length = files.length;
                                    int i = 0;
                                    while (true) {
                                        if (i >= length) {
                                            // If no extracted file's name contains "Regular", this
                                            // NoSuchElementException leaves invoke and nothing is
                                            // saved.
                                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                                        }
                                        File fontFile = files[i];
                                        String name = fontFile.getName();
                                        BrowserUtilsKt.requireNotNullExpression(name, "it.name");
                                        if (StringUtils.contains(name, "Regular", false, 2)) {
                                            MainActivity activity = this.activity;
                                            String fontPath = fontFile.getAbsolutePath();
                                            BrowserUtilsKt.requireNotNullExpression(fontPath, "fontFile.absolutePath");
                                            String filesPath = activity.getFilesDir().getAbsolutePath();
                                            BrowserUtilsKt.requireNotNullExpression(filesPath, "activity.filesDir.absolutePath");
                                            // The stored value is relative to the files directory.
                                            // For example, a filesPath of /f and a font at
                                            // /f/fonts/x/A-Regular.ttf gives
                                            // /fonts/x/A-Regular.ttf.
                                            SettingsStore.putString("keyFontName", StringsKt.removePrefix(fontPath, filesPath));
                                            // Applying the theme, then the font, then refreshing
                                            // makes the newly stored key visible at once.
                                            ViewThemer.INSTANCE.applyTheme(activity, true);
                                            activity.applyFont();
                                            SettingsUtils.refreshActivity(activity);
                                            // Only the first matching file in listFiles order is
                                            // used.
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // Closes the zip with the failure attached as suppressed context, then
                        // lets the failure go on to the outer catch.
                        try {
                            throw error;
                        } finally {
                            AppUtils.closeWithSuppressed(zip, error);
                        }
                    }
                default:
                    onDialogResult(((Number) o).intValue(), (MessageSheet) o1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow's declared return type lets this be written as a throw, but rethrow itself
            // always throws the original throwable.
            throw rethrow(thrown);
        }
    }

    public void onDialogResult(int result, MessageSheet sheet) {
        switch (kind) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(sheet, "<anonymous parameter 1>");
                // Only result 1 acts; any other result just closes the dialog path.
                if (result == 1) {
                    String scheme = this.scheme;
                    // Searches on the part after the first dot, or on the whole scheme if it has
                    // no dot; for example, "a.b" searches for "b". A null scheme gives the literal
                    // text "null" in the query.
                    String extension = scheme != null ? StringsKt.substringAfter(scheme, ".", scheme) : null;
                    Intent intent = new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("market://search?q=" + extension));
                    BrowserUtilsKt.requireNotNullExpression(intent, "Intent(Intent.ACTION_VIE\u2026://search?q=$extension\"))");
                    activity.startActivity(intent);
                }
                return;
            case 1:
                BrowserUtilsKt.requireParameterNotNull(sheet, "<anonymous parameter 1>");
                if (result == 1) {
                    Intent intent = new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("market://search?q=" + this.scheme));
                    BrowserUtilsKt.requireNotNullExpression(intent, "Intent(Intent.ACTION_VIE\u2026ket://search?q=$scheme\"))");
                    activity.startActivity(intent);
                }
                return;
            default:
                BrowserUtilsKt.requireParameterNotNull(sheet, "<anonymous parameter 1>");
                if (result == 1) {
                    Intent intent = new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("market://search?q=" + this.scheme));
                    BrowserUtilsKt.requireNotNullExpression(intent, "Intent(Intent.ACTION_VIE\u2026ket://search?q=$scheme\"))");
                    activity.startActivity(intent);
                }
                return;
        }
    }

    /**
     * Resolves the entry against the canonical base folder. It throws IOException unless the
     * result is the base itself or lies under base plus a separator. The separator check stops a
     * sibling folder such as "base2" from passing as "base".
     */
    private static File resolveEntry(String basePath, String entryName) throws IOException {
        File base = new File(basePath).getCanonicalFile();
        File target = new File(base, entryName).getCanonicalFile();
        if (!target.equals(base) && !target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    /**
     * Because of type erasure the cast is unchecked, so a checked Throwable passes out of invoke,
     * which declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
