// Adapter: dotsindicator's BaseDotsIndicator under the name SlideBase's pager attacher uses; refresh() hands on to refreshDots().
package indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public abstract class PagerIndicator extends BaseDotsIndicator {
    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void refresh() {
        refreshDots();
    }
}
