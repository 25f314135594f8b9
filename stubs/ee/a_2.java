// Stands in for dotsindicator's R8-merged pager of its attachers (kind a: 0 a ViewPager2, else a ViewPager; c the pager):
// BaseDotsIndicator.Pager with a() its page count. PagerWrapper is its ViewPager2 kind.
package ee;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public abstract class a_2 implements BaseDotsIndicator.Pager {
    public final int a;
    public final Object c;

    protected a_2(int kind, Object pager) {
        this.a = kind;
        this.c = pager;
    }

    public int a() {
        return getCount();
    }
}
