/*
 * Wraps an inflated layout that holds a seek bar, an action button, a cancel button, a background
 * view and a panel, and reports seek bar movement to one callback. The init block inflates the
 * layout and looks up the five child views into the binding. It then applies the max and icon
 * attributes and outlines the background and panel with a shared stroke. Last, it registers this
 * view as the seek bar's change listener. During a drag, onStartTrackingTouch and
 * onProgressChanged keep trackedProgress current, and onStopTrackingTouch reports it with stable
 * set to true. setActionButtonEnable swaps which of the seek bar and the action button is shown.
 */
package com.sylevio.ufo_browser.view.layout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.sylevio.ufo_browser.R
import controlbinding.MainBinding
import app.util.dpToPx

class SeekControlView
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT,
    ) : FrameLayout(context, attrs, defStyle), SeekBar.OnSeekBarChangeListener {
        // Built once in init from the inflated children. The casts in the members below rely on
        // each field holding the view type it was looked up as.
        val binding: MainBinding

        // Receives every progress change. stable is true only for the value reported when a touch
        // drag ends. setOnProgressChangeListener assigns this same field.
        var progressListener: ((value: Int, stable: Boolean) -> Unit)? = null

        // Reads and writes the seek bar directly, so nothing is cached here. The styled attribute
        // at index 1 can also set it during construction.
        var max: Int
            get() = (binding.actionSeekbar as AppCompatSeekBar).max
            set(value) {
                (binding.actionSeekbar as AppCompatSeekBar).max = value
            }

        // Setting this from code calls onProgressChanged with fromUser false when the value
        // changes, so the callback receives it with stable false.
        var progress: Int
            get() = (binding.actionSeekbar as AppCompatSeekBar).progress
            set(value) {
                (binding.actionSeekbar as AppCompatSeekBar).progress = value
            }

        // Last progress seen during a touch drag. It is seeded from the seek bar when tracking
        // starts and written back to it when tracking stops.
        private var trackedProgress: Int = 0

        init {
            // Inflated with attachToRoot false and then added explicitly, so the layout root
            // becomes a child of this FrameLayout.
            val view = LayoutInflater.from(context).inflate(2131493140, this, false)
            addView(view)

            // Builds the exception thrown when a required child is absent. The message names the
            // resource, so a layout mismatch shows which view is missing.
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val actionBackground =
                ViewBindings.findChildViewById<View>(view, 2131296325) ?: throw missingView(2131296325)
            val actionButton =
                ViewBindings.findChildViewById<ImageView>(view, 2131296326) ?: throw missingView(2131296326)
            val actionSeekbar =
                ViewBindings.findChildViewById<AppCompatSeekBar>(view, 2131296339) ?: throw missingView(2131296339)
            val cancelButton =
                ViewBindings.findChildViewById<FrameLayout>(view, 2131296426) ?: throw missingView(2131296426)
            val panel =
                ViewBindings.findChildViewById<ImageView>(view, 2131296428) ?: throw missingView(2131296428)
            binding =
                MainBinding(
                    view as ConstraintLayout,
                    actionBackground,
                    actionButton,
                    actionSeekbar,
                    cancelButton,
                    panel,
                    13,
                )

            // Reads this view's XML attributes. The try/finally recycles the TypedArray even if
            // applying a value throws.
            context.theme
                .obtainStyledAttributes(
                    attrs,
                    R.styleable.SeekControlView,
                    0,
                    0,
                ).apply {
                    try {
                        // Maximum seek value
                        if (hasValue(1)) {
                            (binding.actionSeekbar as AppCompatSeekBar).max = getInt(1, 100)
                        }

                        // Action button icon
                        if (hasValue(0)) {
                            // -1 is returned when the attribute is not a resource reference. In
                            // that case the icon is left as the layout defines it.
                            val iconId = getResourceId(0, -1)
                            if (iconId != -1) {
                                (binding.actionButton as ImageView).setImageResource(iconId)
                            }
                        }
                    } finally {
                        recycle()
                    }
                }

            // The result of dpToPx is truncated by toInt, and one width and one color are shared
            // by both outlines.
            val strokeWidth = dpToPx(context, 2).toInt()
            val strokeColor = context.getColor(2131100267)
            binding.let {
                // Cast to GradientDrawable so that setStroke is available. A resource of another
                // drawable type would throw ClassCastException here.
                val buttonLineDrawable =
                    context.resources.getDrawable(
                        2131230830,
                        null,
                    ) as GradientDrawable
                buttonLineDrawable.setStroke(strokeWidth, strokeColor)
                (it.actionBackground as View).background = buttonLineDrawable

                val panelLineDrawable =
                    context.resources.getDrawable(2131230833, null) as GradientDrawable
                panelLineDrawable.setStroke(strokeWidth, strokeColor)
                (it.panel as ImageView).background = panelLineDrawable
            }

            (binding.actionSeekbar as AppCompatSeekBar).setOnSeekBarChangeListener(this)
        }

        // Forwards every change with stable false. A user drag also records the value in
        // trackedProgress for onStopTrackingTouch. For example, dragging from 10 to 40 reports
        // each step with false, then reports 40 with true on release.
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean,
        ) {
            if (fromUser) {
                this.trackedProgress = progress
                progressListener?.invoke(progress, false)
            } else {
                progressListener?.invoke(progress, false)
            }
        }

        // Seeds trackedProgress with the starting value, so a touch that produces no
        // onProgressChanged still reports the original value on release.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            trackedProgress = seekBar.progress
        }

        // Writes trackedProgress back to the seek bar before reporting it as stable. When the two
        // already match, setProgress changes nothing and onProgressChanged is not called again.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            seekBar.progress = trackedProgress
            progressListener?.invoke(trackedProgress, true)
        }

        // true shows the action button and hides the seek bar with GONE, so the seek bar gives up
        // its layout space. false does the reverse, so exactly one of the two is visible after the
        // call.
        fun setActionButtonEnable(enable: Boolean) {
            binding.let {
                (it.actionSeekbar as AppCompatSeekBar).visibility = if (enable) View.GONE else View.VISIBLE
                (it.actionButton as ImageView).visibility = if (enable) View.VISIBLE else View.GONE
            }
        }

        // Replaces any earlier listener, since only one is kept.
        fun setOnProgressChangeListener(listener: (progress: Int, stable: Boolean) -> Unit) {
            progressListener = listener
        }

        // Each call replaces the button's previous click listener. The wrapper drops the clicked
        // View before calling the lambda.
        fun setActionClickListener(listener: () -> Unit) {
            (binding.actionButton as ImageView).setOnClickListener { listener() }
        }

        // Each call replaces the cancel button's previous click listener.
        fun setCancelClickListener(listener: () -> Unit) {
            (binding.cancelButton as FrameLayout).setOnClickListener { listener() }
        }

        companion object {
            /**
             * Default style passed to FrameLayout by the overloaded constructors. 0 means no
             * default style attribute is used.
             */
            const val DEFAULT = 0
        }
    }
