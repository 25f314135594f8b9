// Stands in for ViewPager2's accessibility provider (page moves from accessibility actions).
package app.pager;

public class PagerAccessibility {
    public void setCurrentItemFromAccessibility(int item) {
    }
}
