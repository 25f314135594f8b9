package app.adapters

/**
 * ChipInfo.chipType codes of the selector chips: depth, tag, #id, .class and the attribute chip.
 * HiddenRuleEditActivity's chip handler reads 2 as "#" and 3 as ".".
 */
object ChipType {
    const val DEPTH = 0
    const val TAG = 1
    const val ID = 2
    const val CLASS = 3
    const val ATTRIBUTE = 4
}
