// Stands in for a tree node that NodeIterator walks page by page.
package app.pages;

public class PageNode {
}
