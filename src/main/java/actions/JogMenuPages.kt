package actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.MenuClickListener
import app.ui.callbacks.ScaleToggleListener
import app.util.SettingsStore
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar
import kotlin.jvm.internal.Ref

/**
 * The thumb stick menu's pages (LayoutJogMenuBinding.menuPager): page 0 holds one control per listener kind of the
 * menu, page 1 is the locked (flush-drag) page that MenuClickListener kind 0 moves to. Binding brings the switches and
 * sliders to the current page's state, so the activity rebinds the pages each time the menu opens.
 */
class JogMenuPages(private val activity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The text zoom slider's pending update (WebPageCallback kind 2 posts it 100 ms late while the slider moves). */
    private val textZoomUpdate = Ref.ObjectRef<Runnable>()

    override fun getItemCount(): Int = 2

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
            if (viewType == 0) R.layout.jog_menu_page_main else R.layout.jog_menu_page_lock, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = holder.itemView
        fun click(id: Int, listener: View.OnClickListener) = page.findViewById<View>(id)!!.setOnClickListener(listener)
        if (position == 1) {
            click(R.id.jogMenuCorner, MainActivityClickListener(activity, 9))
            click(R.id.jogMenuSavedPlace, MainActivityClickListener(activity, 10))
            return
        }
        click(R.id.jogMenuOptions, MainActivityClickListener(activity, 2))
        click(R.id.jogMenuBlockSites, MenuClickListener(activity, activity, 1))
        click(R.id.jogMenuHidden, MenuClickListener(activity, activity, 2))
        click(R.id.jogMenuSwitchSide, MainActivityClickListener(activity, 11))
        click(R.id.jogMenuDisplay, MainActivityClickListener(activity, 12))
        click(R.id.jogMenuSettings, MainActivityClickListener(activity, 13))
        click(R.id.jogMenuMiniView, MainActivityClickListener(activity, 20))
        fun switch(id: Int, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) = page.findViewById<SwitchCompat>(id)!!.run {
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener(listener)
        }
        switch(R.id.jogMenuMiniHistory, SettingsStore.prefs.getBoolean("keyMiniHistory", false), ScaleToggleListener(activity, 0))
        switch(R.id.jogMenuDesktop, activity.currentPage?.pcMode == true, ScaleToggleListener(activity, 1))
        switch(R.id.jogMenuMiniNewPage, SettingsStore.prefs.getBoolean("keyMiniNewPage", false), ScaleToggleListener(activity, 2))
        // SettingsLambda kinds 5-9: the header's auto-hide, the page scale mode (setupScaleLayout), and the shown page's
        // keep-playing, pass-all-blocks and popup blocking.
        fun setting(kind: Int) = CompoundButton.OnCheckedChangeListener { button, on -> SettingsLambda(activity, kind).invoke(button, on) }
        switch(R.id.jogMenuAutoHideHeader, SettingsStore.isAutoHeaderEnabled(), setting(5))
        switch(R.id.jogMenuScaleMode, activity.binding.scaleLayout.visibility == View.VISIBLE, setting(6))
        switch(R.id.jogMenuKeepPlay, activity.currentPage?.keepPlay == true, setting(7))
        switch(R.id.jogMenuPassAllBlock, activity.currentPage?.passAllBlock == true, setting(8))
        switch(R.id.jogMenuBlockPopups, activity.currentPage?.blockPopups == true, setting(9))
        // Both sliders count from 50: the text zoom in percent (50 to 200), the stick's scale in hundredths (0.5 to 1).
        page.findViewById<SettingItem2LineSeekBar>(R.id.jogMenuTextZoom)!!.run {
            setMax(150)
            setProgress((activity.currentPage?.settings?.textZoom ?: 100) - 50)
            setDescription("${getProgress() + 50}%")
            setOnProgressChangeListener { progress, settled -> WebPageCallback(this, activity, textZoomUpdate, 2).invoke(progress, settled) }
        }
        page.findViewById<SettingItem2LineSeekBar>(R.id.jogMenuScale)!!.run {
            setMax(50)
            setProgress((activity.jogButtonLayoutBinding.jogButtonContainer.scaleX * 100).toInt() - 50)
            setOnProgressChangeListener { progress, settled -> ActionHandler(activity, if (settled) 22 else 21).invoke((progress + 50) / 100f) }
        }
    }
}
