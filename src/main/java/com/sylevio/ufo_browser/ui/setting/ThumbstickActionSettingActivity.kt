package com.sylevio.ufo_browser.ui.setting

import android.app.AlertDialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import app.browser.actions.ToolbarFunction
import app.settings2.ThumbstickActionCallback
import app.ui.dialog.JogAction
import app.util.SettingsStore
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar
import app.util.putScrollPercent

/**
 * The thumbstick's gesture map: one row per gesture (tap, long tap, double tap, double tap and
 * hold, the four flicks and the four long flicks) showing the toolbar function it runs. A row opens
 * the list of toolbar functions; the choice is stored by ThumbstickActionCallback kind 0 and read
 * back by SettingsStore.getJogFunction. The last row sets how far page up and down scroll
 * (keyScrollPercent, 10 to 100% of the page; MainActivity.scrollPercent reads it).
 */
class ThumbstickActionSettingActivity : AppCompatActivity() {

    /** The functions offered, in the order of the choice list; the callback indexes into it. */
    @JvmField
    val toolbarFunctions: List<ToolbarFunction> = ToolbarFunction.values().toList()

    /** Row titles and the gesture map slot (action, long) each row edits. */
    private val gestures = listOf(
        Triple(R.string.jog_click, JogAction.CLICK, false),
        Triple(R.string.jog_click_long, JogAction.CLICK, true),
        Triple(R.string.jog_double_click, JogAction.DOUBLE_CLICK, false),
        Triple(R.string.jog_double_click_long, JogAction.DOUBLE_CLICK, true),
        Triple(R.string.jog_left, JogAction.LEFT, false),
        Triple(R.string.jog_right, JogAction.RIGHT, false),
        Triple(R.string.jog_up, JogAction.UP, false),
        Triple(R.string.jog_down, JogAction.DOWN, false),
        Triple(R.string.jog_left_long, JogAction.LEFT, true),
        Triple(R.string.jog_right_long, JogAction.RIGHT, true),
        Triple(R.string.jog_up_long, JogAction.UP, true),
        Triple(R.string.jog_down_long, JogAction.DOWN, true),
    )

    /** The rows, in the order of gestures. */
    val items = ArrayList<SettingItem2Line>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.thumbstick_action)
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        for ((titleRes, action, long) in gestures) {
            val item = SettingItem2Line(this)
            item.title = getString(titleRes)
            item.description = SettingsStore.getJogFunction(action, long).getLabel(this)
            item.setOnClickListener { showFunctionChoice(action, long, item) }
            list.addView(item)
            items.add(item)
        }
        scrollPercentItem.setTitle(getString(R.string.thumbstick_scroll_percent))
        scrollPercentItem.setMax(90)
        showScrollPercent(SettingsStore.preferences.getInt("keyScrollPercent", 80))
        scrollPercentItem.setOnProgressChangeListener { value, settled ->
            showScrollPercent(value + 10)
            if (settled) putScrollPercent(value + 10)
        }
        list.addView(scrollPercentItem)
        val scroll = ScrollView(this)
        scroll.addView(list)
        setContentView(scroll)
    }

    val scrollPercentItem by lazy { SettingItem2LineSeekBar(this, null) }

    private fun showScrollPercent(percent: Int) {
        scrollPercentItem.setProgress(percent - 10)
        scrollPercentItem.setDescription("$percent%")
    }

    /** Shows the thumbstick's (click) function on its row, after a single choice (DispatchLambda 11). */
    fun applyAction(function: ToolbarFunction) {
        items.firstOrNull()?.description = function.getLabel(this)
    }

    /** Lists the toolbar functions; picking one stores it for (action, long) and shows it on item. */
    fun showFunctionChoice(action: JogAction, long: Boolean, item: SettingItem2Line): AlertDialog {
        val callback = ThumbstickActionCallback(this, action, long, item)
        val labels = toolbarFunctions.map { it.getLabel(this) }.toTypedArray()
        return AlertDialog.Builder(this)
            .setTitle(item.title)
            .setItems(labels) { _, which -> callback.invoke(which) }
            .show()
    }
}
