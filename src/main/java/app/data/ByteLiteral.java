/*
 * Wraps a whole byte array as a Bytes value at offset zero, so index n reads array slot n
 * directly. Slicing returns a BoundedBytes view over the same array instead of copying it.
 * Equality compares byte by byte, with a shortcut on cached hashes when both sides are
 * ByteLiterals.
 */
package app.data;

import app.text.TextUtil;
import java.util.Objects;

public class ByteLiteral extends Bytes {

    public final byte[] bytes;

    public ByteLiteral(byte[] bytes) {
        super();
        // Only null is rejected here. The array is kept as given, so later writes to it are
        // visible through this object.
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public byte byteAt(int n) {
        return this.bytes[n];
    }

    @Override
    public final Bytes substring(int n, int n2) {
        // checkRange gives the slice length. For example, substring(2, 5) on a 10-byte literal
        // gives k = 3 and a view that starts at offset 0 + 2.
        int k = Bytes.checkRange(n, n2, this.size());
        if (k == 0) {
            // A zero-length slice returns the shared EMPTY value rather than a new view.
            return Bytes.EMPTY;
        }
        return new BoundedBytes(this.bytes, this.getOffset() + n, k);
    }

    @Override
    public byte internalByteAt(int n) {
        return this.bytes[n];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object o) {
        boolean s;
        if (o == this) {
            s = true;
        }
        else {
            boolean b = o instanceof Bytes;
            s = false;
            if (!b) {
                return false;
            }
            if (this.size() != ((Bytes)o).size()) {
                return false;
            }
            // Sizes already match, so two empty values are equal.
            if (this.size() == 0) {
                return true;
            }
            if (o instanceof ByteLiteral) {
                ByteLiteral other = (ByteLiteral)o;
                int hash = this.hash;
                int otherHash = other.hash;
                // The hashes decide only when both are non-zero; a zero on either side skips this
                // shortcut.
                if (hash != 0 && otherHash != 0 && hash != otherHash) {
                    return false;
                }
                int size = this.size();
                if (size > other.size()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Length too large: ");
                    sb.append(size);
                    sb.append(this.size());
                    throw new IllegalArgumentException(sb.toString());
                }
                if (size > other.size()) {
                    throw new IllegalArgumentException(TextUtil.join("Ran off end of other: 0, ", size, ", ", other.size()));
                }
                byte[] ownBytes = this.bytes;
                byte[] otherBytes = other.bytes;
                other.getOffset();
                int n = 0;
                int n2 = 0;
                // Both indexes start at 0 because a ByteLiteral's offset is always 0.
                while (n2 < size) {
                    if (ownBytes[n2] != otherBytes[n]) {
                        return false;
                    }
                    ++n2;
                    ++n;
                }
                return true;
            }
            // For any other Bytes type, the other object's equals decides the result.
            s = o.equals(this);
        }
        return s;
    }
}
