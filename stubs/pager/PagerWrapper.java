// Stand-in for dotsindicator's ViewPager2 pager (BaseDotsIndicator.setViewPager2 builds it inline): BaseDotsIndicator.Pager over a ViewPager2, kind 0 of ee.a_2.
package pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

public final class PagerWrapper extends ee.a_2 {
    private final ViewPager2 viewPager2;
    private ViewPager2.OnPageChangeCallback callback;

    public PagerWrapper(ViewPager2 viewPager2) {
        super(0, viewPager2);
        this.viewPager2 = viewPager2;
    }

    @Override
    public boolean isNotEmpty() {
        return getCount() > 0;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    @Override
    public int getCount() {
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void removeOnPageChangeListener() {
        if (callback != null) {
            viewPager2.unregisterOnPageChangeCallback(callback);
        }
    }

    @Override
    public void addOnPageChangeListener(final OnPageChangeListenerHelper helper) {
        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                helper.onPageScrolled(position, positionOffset);
            }
        };
        viewPager2.registerOnPageChangeCallback(callback);
    }
}
