/*
 * Value object offering a download that is ready to start: it holds a type string and a function
 * that begins the transfer, and provides a helper that derives a file extension from the type.
 * Equality and hashing cover both fields.
 */
package app.download;

import functional.invoke.UnaryFunction;
import app.ui.helpers.BrowserUtilsKt;
import text.StringUtils;

public final class Pending extends DownloadState {
    public final UnaryFunction downloadStart;

    public final String mimeType;

    public Pending(String mimeType, UnaryFunction downloadStart) {
        super(null);
        this.mimeType = mimeType;
        this.downloadStart = downloadStart;
    }

    /**
     * Default-argument bridge: bit 1 of mask means withDot was not supplied, so it becomes true.
     */
    public static String getFileExtension$default(Pending pending, boolean withDot, int mask) {
        if ((mask & 1) != 0) {
            withDot = true;
        }

        String type = pending.mimeType;
        String result = "";

        // The result stays empty when the type is null or the lookup yields a blank string, so
        // appending it never adds a stray dot.
        if (type != null) {
            type = MimeTypeMap2.INSTANCE.getMimeType(type, "");
            if (!StringUtils.isBlank(type)) {
                if (withDot) {
                    // If the lookup gives pdf, withDot yields .pdf, and otherwise pdf.
                    result = '.' + type;
                } else {
                    result = type;
                }
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pending)) {
            return false;
        }
        Pending that = (Pending) other;
        if (!BrowserUtilsKt.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!BrowserUtilsKt.areEqual(this.downloadStart, that.downloadStart)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.mimeType;
        int typeHash = type == null ? 0 : type.hashCode();
        // downloadStart is hashed directly and must be non-null; mimeType may be null and then
        // contributes 0.
        return typeHash * 31 + this.downloadStart.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pending(mimeType=");
        sb.append(this.mimeType);
        sb.append(", downloadStart=");
        sb.append(this.downloadStart);
        sb.append(')');
        return sb.toString();
    }
}
