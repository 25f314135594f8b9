/*
 * Value object reporting the bytes received so far when no total size is available, compared and
 * hashed by that count alone.
 */
package app.download;

public final class IndeterminateProgress extends DownloadState {
    public final long current;

    public IndeterminateProgress(long current) {
        super(null);
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndeterminateProgress)) {
            return false;
        }

        if (this.current == ((IndeterminateProgress) other).current) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long value = this.current;
        // Folds the long into an int the same way Long.hashCode does: for current 4294967296, the
        // high word 1 xor the low word 0 gives 1.
        int hash = (int) (value ^ value >>> 32);
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IndeterminateProgress(current=");
        sb.append(this.current);
        sb.append(')');
        return sb.toString();
    }
}
