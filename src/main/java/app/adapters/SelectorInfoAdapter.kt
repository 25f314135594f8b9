/*
 * Binds each SelectorDepthInfo to a page that shows its selector text and a row of chips rebuilt
 * on every bind: the depth, the upper-cased tag, the id if not blank, one chip per non-blank class
 * and one ATTR chip if there are attributes. Every chip click goes through dispatchChipClick,
 * which ignores depth chips, passes the item position to onAttributeClickListener for the ATTR
 * chip and passes the ChipInfo to onChipClickListener for the rest. The listeners are read at
 * click time, so they may be set after binding.
 */
package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylevio.ufo_browser.databinding.ItemSelectorInfoBinding
import app.util.luminance
import com.google.android.material.chip.Chip
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.model.SelectorDepthInfo

class SelectorInfoAdapter(
    val context: Context,
    private val items: List<SelectorDepthInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used to inflate chips, while view holders inflate with the parent's context.
     */
    private val inflater = LayoutInflater.from(context)
    var onChipClickListener: ((ChipInfo) -> Unit)? = null
    var onAttributeClickListener: ((Int) -> Unit)? = null
    var onAttributeLongClickListener: ((Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PagerViewHolder(ItemSelectorInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PagerViewHolder
        val item = items[position]

        vh.binding.title.text = item.printSelector()
        // Recycled holders keep their old chips, so the group is cleared before this item's chips
        // are added.
        vh.binding.chipGroup.removeAllViews()

        // Depth Chip (1)
        vh.binding.chipGroup.addView(vh.buildChip(ChipInfo(item.depth.toString(), ChipType.DEPTH), android.graphics.Color.TRANSPARENT, position))
        // Tag Chip (2)
        vh.binding.chipGroup.addView(vh.buildChip(ChipInfo(item.tag.uppercase(), ChipType.TAG), android.graphics.Color.LTGRAY, position))
        // ID Chip (3)
        if (item.id.isNotBlank()) {
            vh.binding.chipGroup.addView(vh.buildChip(ChipInfo(item.id, ChipType.ID), android.graphics.Color.RED, position))
        }
        // Class Chips (4)
        if (item.classes.isNotEmpty()) {
            // Blank class names get no chip: classes ["a", " ", "b"] give the chips .a and .b.
            item.classes.forEach { 
                if (it.isNotBlank()) {
                    vh.binding.chipGroup.addView(vh.buildChip(ChipInfo(it, ChipType.CLASS), android.graphics.Color.GREEN, position))
                }
            }
        }
        // Attributes Chip (5)
        if (!item.attributes.isNullOrEmpty()) {
            // One ATTR chip stands for all attributes, whatever their count, and null attributes
            // count as none.
            vh.binding.chipGroup.addView(vh.buildChip(ChipInfo("ATTR", ChipType.ATTRIBUTE), android.graphics.Color.MAGENTA, position))
        }
        
        vh.binding.title.setOnClickListener(PagerClickListener(vh.adapter, position, 0))
    }

    private fun PagerViewHolder.buildChip(
        chipInfo: ChipInfo, 
        color: Int, 
        position: Int
    ): Chip {
        // Routes each click through dispatchChipClick with the position captured at bind time.
        return createChip(chipInfo, color, position) { 
            pos: Int, attrVal: ChipInfo ->
            attrVal.dispatchChipClick(pos)        
        }
    }
    
    /** The chip click target that ChipClickFunction binds (signature chipClick(ILChipInfo;)V). */
    fun chipClick(index: Int, chip: ChipInfo) {
        chip.dispatchChipClick(index)
    }

    /**
     * DEPTH chips do nothing on click, and the ATTR chip reports the item position rather than the
     * chip.
     */
    private fun ChipInfo.dispatchChipClick(position: Int) = when(chipType) {
        ChipType.DEPTH -> {}
        ChipType.ATTRIBUTE -> onAttributeClickListener?.invoke(position)
        else -> onChipClickListener?.invoke(this)
    }

    private fun createChip(chipInfo: ChipInfo, color: Int, position: Int, clickFn: (Int, ChipInfo) -> Unit): Chip {
        // Inflated without a parent, and the caller adds the chip to the chip group.
        return (inflater.inflate(R.layout.chip_item, null, false) as Chip).apply {
            val prefix = when (chipInfo.chipType) {
                ChipType.ID -> "#"
                ChipType.CLASS -> "."
                else -> ""
            }
            text = "$prefix${chipInfo.name}"

            // Depth chips ignore the color argument and show bold text on a transparent
            // background.
            if (chipInfo.chipType == ChipType.DEPTH) { // DEPTH
                setTypeface(typeface, Typeface.BOLD)
                setChipBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT))
                setTextColor(this@SelectorInfoAdapter.context.resources.getColor(R.color.chip_background, null))
            } else {
                setChipBackgroundColor(ColorStateList.valueOf(color))
                // The text contrasts with the background: white when luminance is below 0.5, black
                // otherwise.
                setTextColor(if (luminance(color) < 0.5) Color.WHITE else Color.BLACK)
            }

            // Keeps the ChipInfo on the view under the R.id.iv_status key so it can be read back
            // from the chip.
            setTag(R.id.iv_status, chipInfo)
            setOnClickListener{
                clickFn(position, chipInfo)
            }
        }
    }

    private inner class PagerViewHolder(binding: ItemSelectorInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
        /**
         * An inner class, so the holder can hand its adapter to PagerClickListener in
         * onBindViewHolder.
         */
        val adapter = (this@SelectorInfoAdapter)

    }
}
