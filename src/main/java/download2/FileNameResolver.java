package download2;

import android.webkit.MimeTypeMap;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.browser.ui.UrlUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Resolves a file name for a download from its Content-Disposition header, its URL and its MIME type.
 * The result is a pair of the file name and whether no name could be found.
 */
public final class FileNameResolver extends xe.f_2 implements cf.c_2 {
    public final String url;
    public final String contentDisposition;
    public final String mimeType;

    @Override
    public Object I(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        return new FileNameResolver(url, contentDisposition, mimeType, continuation).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any work is done.
            ResultKt.throwOnFailure(result);
            DownloadScheduler scheduler = DownloadScheduler.INSTANCE;
            String url = this.url;
            String contentDisposition = this.contentDisposition;
            String mimeType = this.mimeType;
            int encodingIndex = 0;
            String fileName;
            // The header is parsed only when it is non-null and the call on it returns false;
            // otherwise fileName stays null and the URL is used instead.
            if ((contentDisposition != null && !qh.o_2.S(contentDisposition) ? 0 : 1) == 0) {
                String decoded;
                try {
                    // Takes the first match of DownloadScheduler.filenamePattern; with no match,
                    // first throws NoSuchElementException, which is caught below and leaves
                    // decoded null.
                    List groups = kotlin.sequences.SequencesKt.first(
                            DownloadScheduler.filenamePattern.findAll(contentDisposition, 0)).getGroupValues();
                    // An empty group list is treated the same as no match.
                    if (!!groups.isEmpty()) {
                        groups = null;
                    }
                    if (groups != null) {
                        String value = (String) groups.get(1);
                        if (value != null) {
                            // RFC 5987 form: charset''encoded-name
                            if (qh.o_2.G(value, "''", false, 2)) {
                                // The value is split at "''": the part after is percent-decoded
                                // with the charset named by the part before, e.g.
                                // "UTF-8''a%20b.txt" gives charset "UTF-8" and encoded part
                                // "a%20b.txt".
                                List parts = qh.o_2.j0(value, new String[]{"''"}, false, 0, 6);
                                String encodedName = (String) parts.get(1);
                                String charset = (String) parts.get(0);
                                decoded = URLDecoder.decode(encodedName, charset != null ? UrlUtils.normalize(charset) : null);
                            } else {
                                decoded = UrlUtils.normalize(value);
                            }
                        } else {
                            decoded = null;
                        }
                    } else {
                        decoded = null;
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    decoded = null;
                } catch (NoSuchElementException e) {
                    e.printStackTrace();
                    decoded = null;
                }
                if (decoded != null) {
                    fileName = UrlUtils.normalize(decoded);
                } else {
                    fileName = null;
                }
                if (fileName != null) {
                    // Keeps only what follows the index returned for '/'; a result of -1 makes
                    // nameStart 0 and leaves the name whole.
                    int nameStart = qh.o_2.T(fileName, '/', 0, false, 6) + 1;
                    if (nameStart > 0) {
                        String lastSegment = fileName.substring(nameStart);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastSegment, "this as java.lang.String).substring(startIndex)");
                        fileName = UrlUtils.normalize(lastSegment);
                    }
                }
            } else {
                fileName = null;
            }
            String extension;
            // Reached whenever the header gave no name, including when it was absent or failed to
            // parse.
            if (fileName == null) {
                FileUtils fileUtils = FileUtils.INSTANCE;
                // The charsets are tried in this order. The first decode that passes the character
                // check replaces url; if none passes, url keeps its raw percent-encoded form.
                String[] encodings = Arrays.copyOf(new String[]{"iso-8859-1", "utf-8", "EUC-KR", "EUC-JP", "EUC-TW", "GB2312"},
                        6);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encodings, "encoding");
                int length = encodings.length;
                int charIndex = 0;
                // Use the first charset whose decoded URL holds only letters, digits and reserved URI characters.
                while (encodingIndex < length) {
                    String encoding = encodings[encodingIndex];
                    String decodedUrl;
                    int valid;
                    try {
                        decodedUrl = URLDecoder.decode(url, encoding);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decodedUrl, "decode(url, encoding)");
                        char[] chars = decodedUrl.toCharArray();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
                        int charCount = chars.length;
                        // For "a%C3%A9.pdf", iso-8859-1 yields "Ã©" in place of the escapes, and
                        // '©' is neither a letter nor reserved, so it fails; utf-8 yields
                        // "aé.pdf", which passes.
                        while (true) {
                            if (charIndex >= charCount) {
                                valid = 1;
                                break;
                            }
                            char c = chars[charIndex];
                            List reservedChars = FileUtils.RESERVED_URI_CHARS;
                            Character character = c;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reservedChars, "<this>");
                            if (reservedChars.indexOf(character) == -1 && !Character.isLetterOrDigit(c)) {
                                valid = 0;
                                break;
                            }
                            charIndex++;
                        }
                    } catch (UnsupportedEncodingException e) {
                        // An unknown charset name becomes an IllegalArgumentException that leaves
                        // the loop; the catch below covers only the try block, not this sibling
                        // catch.
                        throw new IllegalArgumentException(a4.r_2.q("Illegal encoding: ", encoding));
                    } catch (IllegalArgumentException e) {
                        // A malformed '%' sequence fails every charset, so the raw URL is used.
                        decodedUrl = null;
                        valid = 0;
                    }
                    // A failed check discards the decode so the next charset is tried.
                    if (valid == 0) {
                        decodedUrl = null;
                    }
                    if (decodedUrl != null) {
                        url = decodedUrl;
                        break;
                    }
                    encodingIndex++;
                    // charIndex must restart at 0 so the next charset's decoded string is checked
                    // from its first character.
                    charIndex = 0;
                }
                if (url != null) {
                    // Only an index above 0 splits off the query, so a url starting with '?' or a
                    // result of -1 keeps the whole url as path.
                    int queryStart = qh.o_2.P(url, '?', 0, false, 6);
                    String path;
                    if (queryStart > 0) {
                        path = url.substring(0, queryStart);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    } else {
                        path = url;
                    }
                    // When the call on path and "/" returns false, the name is what follows the
                    // index returned for '/'. When it returns true and a query exists, the name
                    // comes from the query text through the call with '/'. Otherwise fileName
                    // stays null.
                    if (!qh.o_2.I(path, "/", false, 2)) {
                        int nameStart = qh.o_2.T(path, '/', 0, false, 6) + 1;
                        if (nameStart > 0) {
                            fileName = path.substring(nameStart);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                            // A null extension here means it is derived below, from the name's dot
                            // or from mimeType.
                            extension = null;
                        } else {
                            extension = null;
                        }
                    } else if (queryStart > 0) {
                        String query = url.substring(queryStart);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).substring(startIndex)");
                        fileName = qh.o_2.s0(query, '/', null, 2);
                        extension = null;
                    } else {
                        extension = null;
                    }
                } else {
                    extension = null;
                }
            } else {
                extension = null;
            }
            boolean notFound;
            // notFound is true when no name was produced or the call on it returns true; that case
            // yields ("", true) with no extension work.
            if (fileName != null && !qh.o_2.S(fileName)) {
                notFound = false;
            } else {
                notFound = true;
            }
            String defaultExtension = "";
            kotlin.Pair pair;
            if (notFound) {
                Boolean notFoundFlag = notFound;
                pair = new kotlin.Pair("", notFoundFlag);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNull(fileName);
                // dotIndex decides the branch: below 0 the extension comes from mimeType,
                // otherwise the name is split at that dot.
                int dotIndex = qh.o_2.T(fileName, '.', 0, false, 6);
                if (dotIndex < 0) {
                    if (mimeType != null) {
                        // MimeTypeMap returns a bare extension such as "pdf", or null; the dot is
                        // added here, giving ".pdf".
                        extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                        if (extension != null) {
                            extension = "." + extension;
                        }
                    }
                    // The fallback is ".html" or ".txt", chosen by tests of the lower-cased type
                    // against "text/" and "text/html". It is "" when mimeType is null or the
                    // "text/" test fails, so a name may end with no extension.
                    if (extension == null) {
                        if (mimeType != null) {
                            Locale locale = Locale.ROOT;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                            String lowerMimeType = mimeType.toLowerCase(locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerMimeType, "this as java.lang.String).toLowerCase(locale)");
                            if (qh.o_2.n0(lowerMimeType, "text/", false, 2)) {
                                if (qh.o_2.J(mimeType, "text/html", true)) {
                                    defaultExtension = ".html";
                                } else {
                                    defaultExtension = ".txt";
                                }
                            }
                        }
                        extension = defaultExtension;
                    }
                } else {
                    if (mimeType != null) {
                        int lastDot = qh.o_2.T(fileName, '.', 0, false, 6);
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        String extensionName = fileName.substring(lastDot + 1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extensionName, "this as java.lang.String).substring(startIndex)");
                        singleton.getMimeTypeFromExtension(extensionName);
                    }
                    // For "Report.PDF" with a dot index of 6, suffix is ".PDF", lowered to ".pdf",
                    // and fileName becomes "Report"; the two are joined again below.
                    String suffix = fileName.substring(dotIndex);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                    defaultExtension = suffix.toLowerCase();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultExtension, "this as java.lang.String).toLowerCase()");
                    fileName = fileName.substring(0, dotIndex);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    extension = defaultExtension;
                }
                // Decoding again can turn "%2F" into '/', so the path is cut once more afterwards.
                // A '+' stays literal, and a malformed '%' sequence leaves the name undecoded.
                String decodedName;
                try {
                    // For "a+b%20c.txt" the '+' becomes "%2B", which decodes back to '+', giving
                    // "a+b c.txt".
                    decodedName = URLDecoder.decode((fileName + extension).replace("+", "%2B"), "utf-8");
                } catch (IllegalArgumentException e) {
                    decodedName = fileName + extension;
                }
                // For "x%2Fy.pdf", decoding gives "x/y.pdf" and this cut leaves "y.pdf"; a name
                // with no '/' is kept whole.
                int separatorIndex = decodedName.lastIndexOf('/');
                if (separatorIndex >= 0) {
                    decodedName = decodedName.substring(separatorIndex + 1);
                }
                Boolean notFoundFlag = notFound;
                pair = new kotlin.Pair(decodedName, notFoundFlag);
            }
            return pair;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public FileNameResolver(String url, String contentDisposition, String mimeType, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation continuation) {
        return new FileNameResolver(url, contentDisposition, mimeType, continuation);
    }

    /**
     * Throws its argument as it is; the generic T lets a checked throwable pass without a throws
     * clause or wrapping. The RuntimeException return type only lets callers write "throw
     * rethrow(...)"; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
