/*
 * Value object reporting a download's bytes so far, its total size and its percentage. Two reports
 * are equal only when all three numbers match, and hashCode combines them in that same order.
 */
package app.download;

public final class Progress extends DownloadState {
    public final long current;
    public final int percentage;
    public final long total;

    /**
     * Note the argument order: percentage comes first, then current, then total.
     */
    public Progress(int percentage, long current, long total) {
        super(null);
        this.percentage = percentage;
        this.current = current;
        this.total = total;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress that = (Progress) other;
        if (this.percentage != that.percentage) {
            return false;
        }
        if (this.current != that.current) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int percentageHash = this.percentage;
        long value = this.current;
        int currentHash = (int) (value ^ value >>> 32);
        value = this.total;
        // Each long is folded to an int as Long.hashCode does, then the fields combine with
        // multiplier 31: percentage 50, current 0 and total 0 give 50 * 31 * 31 = 48050.
        return (percentageHash * 31 + currentHash) * 31 + (int) (value ^ value >>> 32);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Progress(percentage=");
        sb.append(this.percentage);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }
}
