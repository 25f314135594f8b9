// Stands in for kotlin-reflect's immutable list of injected types that ThumbnailStickerTask's resolution variant hands on.
package proto;

public interface ImmutableList extends java.util.List {
}
