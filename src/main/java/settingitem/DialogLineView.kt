package settingitem

/** A setting row whose text colour a dialog or theme can set in one call. */
interface DialogLineView {
    fun setTextColor(color: Int)
}
