package com.sylevio.ufo_browser.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.model.PageSelectorAllInfo

/**
 * Edits one hide rule: host, path and CSS selector. A "$$" prefix on the selector hides the element
 * instead of removing it. Opened with "extraHidden" to edit a rule (the key and creation time are
 * kept), or with "extraUrl" for a new one; the element picker adds the picked element with its
 * ancestors ("extraSelectElements") and the picked entry ("extraSelectDepth"), whose selector
 * fills the selector field, and the outer/inner buttons step through the entries; each entry's chips
 * (tag, #id, .class) edit the selector. Save finishes with
 * RESULT_OK and the rule under "extraHidden", as MainActivity's rule-editor callback reads it.
 */
class HiddenRuleEditActivity : AppCompatActivity() {
    var editingHidden: Hidden? = null
    lateinit var hostInput: EditText
    lateinit var pathInput: EditText
    lateinit var selectorInput: EditText
    lateinit var hideOnly: CheckBox
    var selectElements: PageSelectorAllInfo? = null
    var currentPage = 0

    /** The selector fields as the selector input dialogs (DialogClickAction 1 and 2) write them. */
    lateinit var binding: bindings.HiddenRuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hidden_rule_edit)
        hostInput = findViewById(R.id.host)!!
        pathInput = findViewById(R.id.path)!!
        selectorInput = findViewById(R.id.selector)!!
        hideOnly = findViewById(R.id.hide_only)!!
        binding = bindings.HiddenRuleBinding.bind(findViewById(android.R.id.content))
        val hidden = intent.getParcelableExtra<Hidden>(EXTRA_HIDDEN)
        editingHidden = hidden
        if (hidden != null) {
            hostInput.setText(hidden.host)
            pathInput.setText(hidden.path)
            hideOnly.isChecked = hidden.selector.startsWith("$$")
            selectorInput.setText(hidden.selector.removePrefix("$$"))
        } else {
            val url = intent.getStringExtra("extraUrl")?.let { Uri.parse(it) }
            hostInput.setText(getDefaultHost())
            pathInput.setText(url?.path ?: "")
            selectElements = intent.getParcelableExtra("extraSelectElements")
            if (selectElements != null) {
                findViewById<android.view.View>(R.id.pager_buttons)!!.visibility = android.view.View.VISIBLE
                findViewById<Button>(R.id.prev)!!.setOnClickListener { selectPage(currentPage - 1) }
                findViewById<Button>(R.id.next)!!.setOnClickListener { selectPage(currentPage + 1) }
                selectPage(intent.getIntExtra("extraSelectDepth", 0))
                // Each level's chips (SelectorInfoAdapter): an #id chip replaces the selector, the others append to it (DispatchLambda 7).
                val chips = app.adapters.SelectorInfoAdapter(this, selectElements!!.list)
                chips.onChipClickListener = { app.coroutines2.DispatchLambda(this, 7).invoke(it) }
                findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.selector_infos)!!.apply {
                    layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@HiddenRuleEditActivity)
                    adapter = chips
                }
            }
        }
        findViewById<Button>(R.id.save)!!.setOnClickListener { save() }
    }

    /** Shows the picked entry at index (kept within the list) in the selector field. */
    fun selectPage(index: Int) {
        val list = selectElements?.list ?: return
        if (list.isEmpty()) return
        currentPage = index.coerceIn(0, list.size - 1)
        selectorInput.setText(list[currentPage].printSelector())
    }

    /** The host of "extraUrl", or "" without one. */
    fun getDefaultHost(): String = intent.getStringExtra("extraUrl")?.let { Uri.parse(it).host } ?: ""

    fun save() {
        val selector = (if (hideOnly.isChecked) "$$" else "") + selectorInput.text.toString()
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
    }
}
