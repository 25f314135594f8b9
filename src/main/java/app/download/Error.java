/*
 * Value object reporting a failed download with the throwable that caused it; DownloadTask sends
 * it when starting the download throws, and equality compares the wrapped throwables.
 */
package app.download;

import app.ui.helpers.BrowserUtilsKt;

public final class Error extends DownloadState {
    public final Throwable error;

    public Error(Throwable error) {
        super(null);
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }

        Error that = (Error) other;
        // Throwable does not override equals, so unless a subclass does, two Errors match only
        // when they hold the same throwable instance.
        if (!BrowserUtilsKt.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.error.hashCode();
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(e=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
