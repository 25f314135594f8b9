// Stands in for ViewPager2 (setCurrentItem) as ComponentAdapter's page-forward accessibility action holds it.
package pager;

public interface PagerController {
    void setCurrentItem(int item);
}
