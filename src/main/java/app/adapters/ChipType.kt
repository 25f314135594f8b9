package app.adapters

/**
 * ChipInfo.chipType codes of the selector chips (tag, #id, .class, depth and the attribute chip),
 * stored as ordinal + 1 so that 0 means "no value" (ChipTypeMapper). HiddenRuleEditActivity's chip
 * handler reads 2 as "#" and 3 as ".".
 */
object ChipType {
    const val TAG = 1
    const val ID = 2
    const val CLASS = 3
    const val DEPTH = 4
    const val ATTRIBUTE = 5

    /** The name of a code, for ChipInfo.toString. */
    @JvmStatic
    fun nameOf(code: Int): String = listOf("null", "TAG", "ID", "CLASS", "DEPTH", "ATTRIBUTE").getOrElse(code) { code.toString() }
}
