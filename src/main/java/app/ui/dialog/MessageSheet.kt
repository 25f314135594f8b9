/*
 * Shows a bottom-sheet dialog with a message, an optional subtitle and prefilled input field, and
 * either one neutral button or a negative/positive pair, chosen by buttonMode. The subtitle and
 * inputText are read once in onViewCreated, so they must be set before the view is created. Button
 * clicks go to AlertButtonListener with codes 0, 1 or 2, and a cancel calls the stored cancel
 * listener. The theme and the window's navigation bar colour both come from navBarColor.
 */
package app.ui.dialog

import actions.SheetStateCallback
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.filechooser.AppClient
import app.util.DisplayUtil
import base.BaseBottomSheetFragment
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.databinding.DialogMessageBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import functional.invoke.BinaryFunction
import functional.invoke.NullaryFunction
import functional.invoke.UnaryFunction

/**
 * buttonTexts maps button keys to string resource ids: 0 relabels the neutral button, -1 the
 * negative and 1 the positive; a missing key keeps the default label.
 */
class MessageSheet(
    private val navBarColor: Int = 0,
    private val message: CharSequence,
    private val buttonMode: Int,
    private val buttonTexts: Map<Int, Int>? = null,
    @JvmField val resultCallback: BinaryFunction?,
) : BaseBottomSheetFragment() {
    //region 变量区
    lateinit var binding: DialogMessageBinding
    /**
     * Called only from onCancel; when null, a cancel does nothing extra.
     */
    private var cancelListener: NullaryFunction? = null
    /**
     * Only checked for null here; when set, a state callback is attached to the sheet behavior in
     * onActivityCreated.
     */
    @JvmField var sheetCallback: UnaryFunction? = null
    /**
     * When null, the input field keeps the visibility its layout defines; otherwise it is shown
     * and prefilled.
     */
    @JvmField var inputText: String? = null// 框数据
    private var subtitle: String? = null// 副标题
    //endregion

    //region 生命周期区
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 对齐底部sheet背景
        val bottomSheet = (requireView().parent as View)
        // The tint, background and elevation of the parent container are cleared so only the
        // inflated layout's own background and shape show.
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        bottomSheet.elevation = 0F

        // 展开sheet并允许拖动
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        if (sheetCallback != null) {
            behavior.addBottomSheetCallback(
                SheetStateCallback(
                    behavior,
                    this,
                    2,
                )
            )
        }
        // The sheet opens fully expanded rather than peeking.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.message.text = message

        inputText?.let { str ->
            binding.inputText.visibility = View.VISIBLE
            binding.inputText.setText(str)
        }
        // 副标题
        subtitle?.let { str ->
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = str
        }

        // 默认文本
        binding.positiveBtn.setText(AppClient.getString(R.string.yes, false))
        binding.neutralBtn.setText(AppClient.getString(R.string.question, false))
        binding.negativeBtn.setText(AppClient.getString(R.string.no, false))
        // Mode 0 shows only the neutral button and mode 1 shows the negative and positive pair;
        // any other value attaches no listeners and leaves visibility as the layout defines it.
        when (buttonMode) {
            0 -> {
                binding.neutralBtn.visibility = View.VISIBLE
                binding.neutralBtn.setOnClickListener(AlertButtonListener(this, 0))
                // For example, buttonTexts = mapOf(0 to id) relabels the neutral button, while a
                // map without key 0 keeps the "question" default.
                buttonTexts?.takeIf { it.containsKey(0) }?.let { dic ->
                    dic[0]?.let { id ->
                        binding.neutralBtn.setText(id)
                    }
                }
            }

            1 -> {
                binding.negativeBtn.visibility = View.VISIBLE
                binding.positiveBtn.visibility = View.VISIBLE
                binding.negativeBtn.setOnClickListener(AlertButtonListener(this, 1))
                // Key -1 is for the negative button and key 1 for the positive one; listener codes
                // 1 and 2 tell the two buttons apart.
                buttonTexts?.takeIf { it.containsKey(-1) }
                    ?.let { dic -> dic.get(-1)?.let { id -> binding.negativeBtn.setText(id) } }
                binding.positiveBtn.setOnClickListener(AlertButtonListener(this, 2))
                buttonTexts?.takeIf { it.containsKey(1) }
                    ?.let { dic -> dic.get(1)?.let { id -> binding.positiveBtn.setText(id) } }
            }
        }
        // 随机选择一个图标
        binding.icon.setImageResource(
            listOf(
                R.drawable.seal_normal,
                R.drawable.seal_warning,
                R.drawable.found_foh
            ).random()
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        cancelListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    //endregion

    //region get/set 区
    override fun getTheme(): Int {
        // A navigation bar colour with luminance below 0.5 selects the dark theme; anything else
        // selects the light one.
        return if (DisplayUtil.luminance(navBarColor) < 0.5) {
            R.style.MyBottomSheetDialogThemeDark
        } else {
            R.style.MyBottomSheetDialogThemeLight
        }
    }

    /**
     * The window can be null, in which case the navigation bar colour is not applied.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        (super.onCreateDialog(savedInstanceState)).apply { window?.navigationBarColor = navBarColor }

    /**
     * 设置更小的次标题
     */
    fun setSubtitle(title: String) {
        // Only stores the text; it appears only if this is called before onViewCreated runs.
        subtitle = title
    }

    /**
     * 返回输入框中的文本
     */
    fun getInputText() = binding.inputText.text.toString()

    fun setCancelListener(cancelListener: NullaryFunction?) {
        this.cancelListener = cancelListener
    }
    //endregion
}
