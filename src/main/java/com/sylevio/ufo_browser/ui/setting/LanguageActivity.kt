package com.sylevio.ufo_browser.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.db.open.LanguageBinding
import app.filechooser.AppClient
import app.settings2.LanguageData
import app.settings2.LanguageSpinnerListener
import app.settings2.LanguageUploadCallback
import app.settings2.MultiActionHandler
import app.ui.actions.SettingClickListener
import app.ui.dialog.LanguageDialog
import app.util.LanguageCodes
import app.util.SettingsStore
import app.util.createLocalizedResources
import com.google.firebase.firestore.FirebaseFirestore
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.view.layout.SettingItem2Line
import java.util.Date
import java.util.Locale

/**
 * The language screen: the UI language (chosen in the spinner and confirmed in LanguageDialog;
 * LanguageSpinnerListener then re-titles the rows) and
 * the user's own texts for the strings in the rows, which can be shared through Firestore.
 */
class LanguageActivity : AppCompatActivity() {
    /** Whether the user may upload custom translations. */
    @JvmField
    var customLanguageEnabled = true
    lateinit var binding: LanguageBinding

    /** The user's texts edited on this screen, by string entry name. */
    val titleOverrides = HashMap<String, String>()
    val summaryOverrides = HashMap<String, String>()

    /** Remote flag custom_string_upload as last read (DispatchLambda 8); sharing texts is offered only while it is on. */
    var active = false

    /** Whether the share row is shown once the remote flag is on (DispatchLambda 8). */
    var flag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = AppClient.getString(R.string.setting_language, false)

        val codes = LanguageCodes.SUPPORTED_LANGUAGES
        val names = codes.map { Locale(it).getDisplayLanguage(Locale(it)) }
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
        languagePosition = codes.indexOf(AppClient.language).coerceAtLeast(0)
        binding.spinner.setSelection(languagePosition, false)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == languagePosition) return
                confirmLanguage(languagePosition, position, LanguageSpinnerListener(codes, names, this@LanguageActivity))
                languagePosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        for (i in 0 until binding.items.childCount) {
            val row = binding.items.getChildAt(i) as SettingItem2Line
            val entry = resources.getResourceEntryName(row.titleOriginId)
            // A row with the user's text goes through MultiActionHandler 0 (it records the text and
            // sets the row's click); every row's click is SettingClickListener 3's text dialog.
            val custom = AppClient.customTexts[entry]
            if (custom != null) {
                row.description = custom
                MultiActionHandler(this, 0).invoke(row, row.titleOriginId, custom)
            } else {
                row.setOnClickListener(SettingClickListener(this, 3))
            }
        }
        binding.uploadCustomLanguage.setOnClickListener { upload() }
        // Any change of language or text is taken by the screens that started this one.
        setResult(RESULT_OK)
    }

    /** The spinner position last chosen. */
    var languagePosition = 0

    /**
     * The chosen language goes through LanguageDialog: its rows show this screen's texts in that
     * language; "Yes" applies it (LanguageSpinnerListener), "Cancel" keeps the one in use.
     */
    private fun confirmLanguage(previous: Int, position: Int, apply: LanguageSpinnerListener) {
        val code = LanguageCodes.SUPPORTED_LANGUAGES[position]
        val localized = createLocalizedResources(this, Locale(code))
        val texts = (0 until binding.items.childCount).map { (binding.items.getChildAt(it) as SettingItem2Line).titleOriginId }
            .associate { resources.getResourceEntryName(it) to localized.getString(it) }
        LanguageDialog(window.navigationBarColor, listOf(LanguageData(packageName, code, Date(), "1", texts)), 1) { which, _ ->
            if (which == 1) {
                apply.onItemSelected(binding.spinner, null, position, 0)
            } else {
                languagePosition = previous
                binding.spinner.setSelection(previous)
            }
        }.apply { isCancelable = false }.show(supportFragmentManager, null)
    }

    /** The text dialog's save (app.ui.actions.SettingClickListener kind 3): closes it and sets the row's text. */
    fun onAddClick(row: SettingItem2Line, dialog: androidx.fragment.app.DialogFragment, text: String) {
        dialog.dismiss()
        setText(row, text)
    }

    fun setText(row: SettingItem2Line, text: String) {
        val entry = resources.getResourceEntryName(row.titleOriginId)
        if (text.isEmpty()) {
            titleOverrides.remove(entry)
            summaryOverrides.remove(entry)
            AppClient.setCustomText(row.titleOriginId, null)
        } else {
            titleOverrides[entry] = text
            summaryOverrides[entry] = text
            AppClient.setCustomText(row.titleOriginId, text)
        }
        row.description = text
        row.title = AppClient.getString(row.titleOriginId, false)
    }

    /**
     * Sends the user's texts for the current language to the "language" collection; on success
     * LanguageUploadCallback records the language under "keyUploadLanguage".
     */
    private fun upload() {
        val language = AppClient.language.ifEmpty { Locale.getDefault().language }
        val uploaded = HashSet(SettingsStore.preferences.getStringSet("keyUploadLanguage", null).orEmpty())
        val data = mapOf<String, Any>(
            "uploader" to packageName,
            "language" to language,
            "date" to Date().time,
            "version" to 1,
            "data" to HashMap(AppClient.customTexts),
        )
        FirebaseFirestore.getInstance().collection("language").document(language).set(data)
            .addOnSuccessListener(LanguageUploadCallback(true, uploaded, language, "keyUploadLanguage_$language", 1))
            .addOnSuccessListener { Toast.makeText(this, R.string.language_uploaded, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = app.backup.DescriptorHelper(1).createIntent(context) { Unit }
    }
}
