/*
 * Value object reporting a finished download with its file path and an optional MIME type;
 * DownloadWriter emits it when the copy ends without cancellation. Two instances are equal when
 * both fields match, and hashCode mixes them in the usual 31-based way.
 */
package app.download;

import app.ui.helpers.BrowserUtilsKt;

public final class Done extends DownloadState {
    public final String filePath;
    public final String mimeType;

    public Done(String filePath, String mimeType) {
        super(null);
        BrowserUtilsKt.requireParameterNotNull(filePath, "filePath");
        this.filePath = filePath;
        // mimeType is not checked and may be null; equals, hashCode and toString all accept that.
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Done)) {
            return false;
        }

        Done that = (Done) other;

        if (!BrowserUtilsKt.areEqual(this.filePath, that.filePath)) {
            return false;
        }
        if (!BrowserUtilsKt.areEqual(this.mimeType, that.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int pathHash = this.filePath.hashCode();
        String type = this.mimeType;
        // A null type contributes 0, so Done(p, null) hashes to p.hashCode() * 31.
        int typeHash = type == null ? 0 : type.hashCode();
        return pathHash * 31 + typeHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Done(filePath=");
        sb.append(this.filePath);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(')');
        return sb.toString();
    }
}
