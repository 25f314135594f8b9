// Stands in for an inner tree node that NodeIterator walks (left, right, depth).
package app.pages;

public class PageBranch extends PageNode {
    public PageNode left;
    public PageNode right;
    public int depth;
}
