// Stand-in for an ML Kit internal value holder (a merged class; kind 15 holds the media Image of an input frame).
package common;

public final class ConcurrentMapCreator {
    public final Object value;
    public final int kind;

    public ConcurrentMapCreator(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
