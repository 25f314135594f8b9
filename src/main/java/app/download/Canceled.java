/*
 * Value object reporting that a download was stopped, carrying the path it was writing to.
 * DownloadWriter emits it when the cancel check is still true after the copy, and equality, hash
 * and text form all derive from that single path.
 */
package app.download;

import app.ui.helpers.BrowserUtilsKt;

public final class Canceled extends DownloadState {
    public final String filePath;

    public Canceled(String filePath) {
        super(null);
        // The path must be non-null, which lets hashCode call filePath.hashCode without a null
        // check.
        BrowserUtilsKt.requireParameterNotNull(filePath, "filePath");
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Canceled)) {
            return false;
        }

        Canceled that = (Canceled) other;
        if (!BrowserUtilsKt.areEqual(this.filePath, that.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.filePath.hashCode();
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Canceled(filePath=");
        sb.append(this.filePath);
        sb.append(')');
        return sb.toString();
    }
}
