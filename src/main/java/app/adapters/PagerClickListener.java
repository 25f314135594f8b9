/*
 * Click listener for two unrelated targets chosen by kind: 0 forwards the bound position to a
 * SelectorInfoAdapter's attribute long-click listener, and any other kind treats target as a
 * DotsIndicator and moves its pager to the clicked dot. position is fixed when the listener is
 * created.
 */
package app.adapters;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class PagerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public PagerClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SelectorInfoAdapter adapter = (SelectorInfoAdapter) target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The long-click listener fires on a plain click here; nothing happens when it is
                // unset.
                kotlin.jvm.functions.Function1 p = adapter.getOnAttributeLongClickListener();
                if (p != null) {
                    p.invoke(position);
                }
                return;
            }

            default: {
                DotsIndicator indicator = (DotsIndicator) target;
                int position = this.position;
                DotsIndicator.Companion tag = DotsIndicator.Companion;
                Intrinsics.checkNotNullParameter(indicator, "this$0");

                // Clicks on non-clickable dots are ignored.
                if (indicator.getDotsClickable()) {
                    com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager pager = indicator.getPager();
                    // With no pager set the bound is 0, so no position passes the check below.
                    int count = pager != null ? ((ee.a_2) pager).a() : 0;
                    if (position < count) {
                        com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager pager2 = indicator.getPager();
                        Intrinsics.checkNotNull(pager2);
                        ee.a_2 wrapper = (ee.a_2) pager2;
                        switch (wrapper.a) {
                            case 0: {
                                ((ViewPager2) wrapper.c).setCurrentItem(position, true);
                                break;
                            }
                            default: {
                                a4.r_2.y(wrapper.c);
                                throw null;
                            }
                        }
                    }
                }
            }
        }
    }
}
