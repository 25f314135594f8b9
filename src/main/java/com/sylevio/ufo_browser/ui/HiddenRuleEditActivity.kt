package com.sylevio.ufo_browser.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.filechooser.AppClient
import app.ui.actions.RuleEditClickListener
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.model.PageSelectorAllInfo

/**
 * Edits one hide rule: host, path and CSS selector, and for a "parent##child" rule the child
 * selector (the rule takes the closest parent above each match). The rule type removes the element
 * or hides it (a "$$" prefix on the selector, or on the child part). Opened with "extraHidden" to
 * edit a rule (the key and creation time are kept), or with "extraUrl" for a new one; the element
 * picker adds the picked element with its ancestors ("extraSelectElements"), shown one per page in
 * the footer, and the picked entry ("extraSelectDepth"), whose selector fills the selector field;
 * each entry's chips (tag, #id, .class) edit the selector. The buttons are RuleEditClickListener's.
 * Save finishes with RESULT_OK and the rule under "extraHidden", as MainActivity's rule-editor
 * callback reads it.
 */
class HiddenRuleEditActivity : AppCompatActivity() {
    @JvmField
    var editingHidden: Hidden? = null
    lateinit var hostInput: EditText
    lateinit var pathInput: EditText
    lateinit var ruleType: Button
    var selectElements: PageSelectorAllInfo? = null

    lateinit var binding: bindings.HiddenRuleBinding

    val selectorInput: EditText
        get() = binding.primaryInput

    /** Whether the rule hides its element rather than removing it; the rule-type button shows it. */
    var hideOnly = false
        set(value) {
            field = value
            ruleType.text = AppClient.getString(if (value) R.string.hidden_state_hide else R.string.hidden_state_remove, false)
        }

    /** How long the footer takes to slide away. */
    val animDuration: Long
        get() = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_rule_edit)
        binding = bindings.HiddenRuleBinding.bind(findViewById(android.R.id.content))
        hostInput = findViewById(R.id.host)!!
        pathInput = findViewById(R.id.path)!!
        ruleType = findViewById(R.id.rule_type)!!
        // RuleEditClickListener's kinds: 0 closes the footer, 1 and 2 step through the picked elements,
        // 3 shows the child selector, 4 swaps the two selectors, 5 offers hosts, 6 the rule type, 7 help.
        intArrayOf(R.id.footer_close, R.id.prev, R.id.next, R.id.child_selector_toggle, R.id.swap, R.id.host_suggestions, R.id.rule_type, R.id.help)
            .forEachIndexed { kind, id -> findViewById<View>(id)!!.setOnClickListener(RuleEditClickListener(this, kind)) }
        val hidden = intent.getParcelableExtra<Hidden>(EXTRA_HIDDEN)
        editingHidden = hidden
        hideOnly = false
        if (hidden != null) {
            hostInput.setText(hidden.host)
            pathInput.setText(hidden.path)
            val parts = hidden.selector.split("##")
            hideOnly = parts.last().startsWith("$$")
            selectorInput.setText(parts[0].removePrefix("$$"))
            if (parts.size > 1) {
                binding.secondaryInput.setText(parts[1].removePrefix("$$"))
                setChildSelectorVisible(true)
            }
        } else {
            val url = intent.getStringExtra("extraUrl")?.let { Uri.parse(it) }
            hostInput.setText(getDefaultHost())
            pathInput.setText(url?.path ?: "")
            selectElements = intent.getParcelableExtra("extraSelectElements")
            selectElements?.let { picked ->
                // Each level's chips (SelectorInfoAdapter): an #id chip replaces the selector, the others are added to it (DispatchLambda 7).
                val chips = app.adapters.SelectorInfoAdapter(this, picked.list)
                chips.onChipClickListener = { app.coroutines2.DispatchLambda(this, 7).invoke(it) }
                binding.pager.adapter = chips
                binding.footer.visibility = View.VISIBLE
                selectPage(intent.getIntExtra("extraSelectDepth", 0))
            }
        }
        findViewById<Button>(R.id.save)!!.setOnClickListener { save() }
    }

    /** Shows the picked entry at index (kept within the list) in the pager and the selector field. */
    fun selectPage(index: Int) {
        val list = selectElements?.list ?: return
        if (list.isEmpty()) return
        val page = index.coerceIn(0, list.size - 1)
        binding.pager.setCurrentItem(page, false)
        selectorInput.setText(list[page].printSelector())
    }

    fun setChildSelectorVisible(visible: Boolean) {
        binding.childSelectorLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The host of "extraUrl", or "" without one. */
    fun getDefaultHost(): String = intent.getStringExtra("extraUrl")?.let { Uri.parse(it).host } ?: ""

    fun save() {
        val type = if (hideOnly) "$$" else ""
        val child = binding.secondaryInput.text.toString()
        val selector = if (binding.childSelectorLayout.visibility == View.VISIBLE && child.isNotBlank()) {
            selectorInput.text.toString() + "##" + type + child
        } else {
            type + selectorInput.text.toString()
        }
        val host = hostInput.text.toString()
        val path = pathInput.text.toString()
        val edited = editingHidden
        val hidden = if (edited != null) edited.copy(host = host, path = path, selector = selector)
        else Hidden.create(host, path, selector)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_HIDDEN, hidden))
        finish()
    }

    companion object {
        const val EXTRA_HIDDEN = "extraHidden"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, HiddenRuleEditActivity::class.java)

        /** Adds a chip's text to the selector (DispatchLambda 7). */
        @JvmStatic
        fun addSelector(activity: HiddenRuleEditActivity, selector: String) = activity.selectorInput.append(selector)
    }
}
