// Stands in for a synthetic constructor marker of the page iterator.
package app.pages;

public final class PageMarker {
}
