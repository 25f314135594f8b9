// Stand-in for PerfMark's io.perfmark.Tag, whose constructor the library keeps package-private.
package tracing;

public final class Tag {
    public final String tagName;
    public final long tagId;
    public final long extra;

    public Tag(String tagName, long tagId, long extra) {
        this.tagName = tagName;
        this.tagId = tagId;
        this.extra = extra;
    }
}
