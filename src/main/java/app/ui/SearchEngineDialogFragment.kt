/*
 * Shows a dialog for editing a search engine's name, URL and nickname, with a live preview in a
 * SearchEngineView. onCreateView looks up eleven required children and builds the binding,
 * throwing with the id of the first one missing. onActivityCreated fills the fields from the
 * opener's values and wires the buttons. It adds text watchers only after that, then renders the
 * preview once through applySearchEngine. applySearchEngine rebuilds a SearchEngineInfo from
 * whatever the fields currently hold, so calling it again refreshes the preview. An engine counts
 * as custom when engineType contains "custom", and that choice controls both the nickname row and
 * the info sent to the preview.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import actions.ClickAction
import com.sylevio.ufo_browser.databinding.SearchEngineDialogFragmentBinding as SearchEngineBinding
import app.filechooser.AppClient
import app.ui.actions.SettingClickListener
import app.ui.helpers.hideKeyboard
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.view.layout.SearchEngineView
import functional.invoke.QuinaryFunction
import functional.invoke.UnaryFunction
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Dialog fragment for search engine settings.
 */
class SearchEngineDialogFragment : DialogFragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Starting values from the opener; each null becomes an empty string when copied into its
     * field.
     */
    var title: String? = null
    /**
     * url is written into the nick_name edit field (binding.nickName), and nickName goes into
     * nick_name_text.
     */
    var url: String? = null
    var engineName: String? = null
    var nickName: String? = null
    /**
     * Passed along with every SearchEngineInfo to bindEngine.
     */
    var defaultUrl = "https://search-home.example/"
    var selectedEngine = -1
    /**
     * Any value containing "custom" counts as custom, for example "custom" or "my_custom". Any
     * other value hides nickLayout and is passed to the preview as the engine type.
     */
    var engineType = "custom"

    var onSave: QuinaryFunction? = null
    var onCancel: UnaryFunction? = null

    /**
     * Assigned only once all eleven lookups succeed; onDismiss also reads it, so it must be set
     * before the dialog can be dismissed.
     */
    lateinit var binding: SearchEngineBinding

    /**
     * On success the root view is returned, so the nullable return type is never null here; on
     * failure the method throws instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = layoutInflater.inflate(R.layout.search_engine_dialog_fragment, null, false)
        // The id of the first required child that is missing gets reported.
        var missingId = R.id.name
        val nameText = ViewLookup.findChildViewById(contentView, R.id.name) as EditText?
        if (nameText != null) {
            missingId = R.id.name_layout
            val nameLayout = ViewLookup.findChildViewById(contentView, R.id.name_layout) as LinearLayout?
            if (nameLayout != null) {
                missingId = R.id.cancel_button
                val cancelButton = ViewLookup.findChildViewById(contentView, R.id.cancel_button) as Button?
                if (cancelButton != null) {
                    missingId = R.id.nick_layout
                    val nickLayout = ViewLookup.findChildViewById(contentView, R.id.nick_layout) as LinearLayout?
                    if (nickLayout != null) {
                        missingId = R.id.nick_name
                        val nickNameEdit = ViewLookup.findChildViewById(contentView, R.id.nick_name) as EditText?
                        if (nickNameEdit != null) {
                            missingId = R.id.confirm_button
                            val saveButton = ViewLookup.findChildViewById(contentView, R.id.confirm_button) as Button?
                            if (saveButton != null) {
                                missingId = R.id.engine_view
                                val engineView =
                                    ViewLookup.findChildViewById(contentView, R.id.engine_view) as SearchEngineView?
                                if (engineView != null) {
                                    missingId = R.id.title
                                    val titleText = ViewLookup.findChildViewById(contentView, R.id.title) as TextView?
                                    if (titleText != null) {
                                        missingId = R.id.guideline
                                        val guideline =
                                            ViewLookup.findChildViewById(contentView, R.id.guideline) as Guideline?
                                        if (guideline != null) {
                                            missingId = R.id.nick_name_text
                                            val nickNameText = ViewLookup.findChildViewById(
                                                contentView,
                                                R.id.nick_name_text
                                            ) as EditText?
                                            if (nickNameText != null) {
                                                missingId = R.id.nick_name_text_layout
                                                val nickNameTextLayout = ViewLookup.findChildViewById(
                                                    contentView,
                                                    R.id.nick_name_text_layout
                                                ) as LinearLayout?
                                                if (nickNameTextLayout != null) {
                                                    binding = SearchEngineBinding(
                                                        contentView as RelativeLayout,
                                                        nameText,
                                                        nameLayout,
                                                        cancelButton,
                                                        nickLayout,
                                                        nickNameEdit,
                                                        saveButton,
                                                        engineView,
                                                        titleText,
                                                        guideline,
                                                        nickNameText,
                                                        nickNameTextLayout
                                                    )
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // package:type/entry name for the message.
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the fragment has no view, setup stops before any field is filled.
        val safeView = view ?: return
        var safeTitle = title
        if (safeTitle == null) safeTitle = ""
        binding.titleText.text = safeTitle

        var safeUrl = url
        if (safeUrl == null) safeUrl = ""
        binding.nickName.setText(safeUrl)

        var safeName = engineName
        if (safeName == null) safeName = ""
        binding.name.setText(safeName)

        // Selects the whole URL so that typing replaces it; for example, a 24-character url
        // selects 0..24, while a null url gives 0..0, a cursor in the empty field.
        var startIndex = ZERO_INDEX
        if (url != null) {
            startIndex = url!!.length
        }
        binding.nickName.setSelection(ZERO_INDEX, startIndex)

        var safeNick = nickName
        if (safeNick == null) safeNick = ""
        binding.nickNameText.setText(safeNick)

        // Cancel and save use listener classes from other packages, each built with this fragment,
        // the root view in save's case, and a kind number.
        binding.cancelButton.setOnClickListener(SettingClickListener(this, 10))
        binding.saveButton.setOnClickListener(ClickAction(this, safeView, 9))
        // Labels come from AppClient's text holder and replace any text set in the layout.
        binding.cancelButton.text = AppClient.TextResourcesHolder.getString(R.string.common_cancel, false)
        binding.saveButton.text = AppClient.TextResourcesHolder.getString(R.string.common_save, false)

        // The check is by substring, so any engineType without "custom" hides nickLayout, which
        // shares the field that selects engine kind in applySearchEngine.
        if (!engineType.contains("custom")) {
            binding.nickLayout.visibility = View.GONE
        }

        // The watchers are added after the fields are filled, so the setText calls above do not
        // reach them; name gets kind 0 and the URL field gets kind 1.
        binding.name.addTextChangedListener(TextChangeWatcher(this, ZERO_INDEX))
        binding.nickName.addTextChangedListener(TextChangeWatcher(this, ZERO_INDEX + 1))
        // Renders the preview once from the filled fields, since the watchers were not yet
        // attached when those fields were set.
        applySearchEngine()

        dialog?.window?.setSoftInputMode(4)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal has been handled and passes the URL field to hideKeyboard.
        hideKeyboard(binding.nickName)
    }

    /**
     * Reads the live text of both fields rather than url and engineName, so the preview shows what
     * has been typed, not the opening values.
     */
    fun applySearchEngine() {
        val name = binding.name.text.toString()
        val urlValue = binding.nickName.text.toString()
        // Custom engines pass an empty type with a tag list of "custom", while others pass
        // engineType with a list holding one empty string. For example, engineType "default" with
        // name "Web" and URL "q" gives info("", "Web", "default", "q", [""]).
        if (engineType.contains("custom")) {
            val info = InitSearchEngine.SearchEngineInfo("", name, "", urlValue, listOf("custom"))
            binding.engineView.bindEngine(info, defaultUrl)
        } else {
            val info = InitSearchEngine.SearchEngineInfo("", name, engineType, urlValue, listOf(""))
            binding.engineView.bindEngine(info, defaultUrl)
        }
    }
}
