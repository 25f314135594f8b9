// Stands in for a leaf tree node that NodeIterator returns.
package app.pages;

public class Page extends PageNode {
    public int size() {
        return 0;
    }
}
