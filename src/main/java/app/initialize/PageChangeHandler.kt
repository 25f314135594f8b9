/*
 * Updates the initialization pager's navigation buttons each time a page is selected. It enables
 * next unless the page is the one InitHandler stored in lockedPage. It then chooses a first-page,
 * last-page or middle layout, setting icons, white tints, the init_last_page tag on next and the
 * buttons' weights.
 */
package app.initialize

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.initialize.InitializeActivity

class PageChangeHandler(private val activity: InitializeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // lockedPage is -1 while next is enabled, so no position matches it. For example,
        // lockedPage 2 disables next only when page 2 is selected again.
        activity.binding.next.isEnabled = position != activity.lockedPage
        // A missing adapter counts as zero items, which sends every position except 0 to the
        // last-page branch.
        val itemCount = activity.binding.viewPager.adapter?.itemCount ?: 0
        // Branch order matters. Position 0 is tested first, so a single-page pager gets the
        // first-page layout and the tag stays false. With 3 items, 0 is first, 2 is last (2 >= 3 -
        // 1) and 1 is the middle.
        when {
            position == 0 -> {
                activity.binding.next.apply {
                    setImageResource(2131230888)
                    setColorFilter(Color.argb(255, 255, 255, 255))
                    setTag(R.id.init_last_page, false)
                }
                activity.binding.prev.apply {
                    setImageResource(2131230992)
                    setColorFilter(Color.argb(255, 255, 255, 255))
                }
                // The transition starts before the weights change, so the resize of the button bar
                // is animated.
                TransitionManager.beginDelayedTransition(activity.binding.buttonBar, null)
                // The params are assigned back rather than only mutated, so the view requests a
                // new layout and the new weight takes effect.
                activity.binding.prev.layoutParams =
                    (activity.binding.prev.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0.2f
                    }
                activity.binding.next.layoutParams =
                    (activity.binding.next.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0.8f
                    }
            }
            position >= itemCount - 1 -> {
                activity.binding.next.apply {
                    setImageResource(2131230904)
                    setColorFilter(Color.argb(255, 255, 255, 255))
                    setTag(R.id.init_last_page, true)
                }
                TransitionManager.beginDelayedTransition(activity.binding.buttonBar, null)
                activity.binding.prev.layoutParams =
                    (activity.binding.prev.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0.2f
                    }
                activity.binding.next.layoutParams =
                    (activity.binding.next.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0.8f
                    }
            }
            else -> {
                activity.binding.next.apply {
                    setImageResource(2131230888)
                    setColorFilter(Color.argb(255, 255, 255, 255))
                    setTag(R.id.init_last_page, false)
                }
                activity.binding.prev.apply {
                    setImageResource(2131230887)
                    setColorFilter(Color.argb(255, 255, 255, 255))
                }
                TransitionManager.beginDelayedTransition(activity.binding.buttonBar, null)
                activity.binding.next.layoutParams =
                    (activity.binding.next.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0.5f
                    }
                activity.binding.prev.layoutParams =
                    (activity.binding.prev.layoutParams as LinearLayout.LayoutParams).apply {
                        weight = 0.5f
                    }
                // Only this branch sets prev to visible. The other branches leave its visibility
                // unchanged.
                activity.binding.prev.visibility = View.VISIBLE
            }
        }
    }
}
