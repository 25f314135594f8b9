package app.encoding2

import android.os.CountDownTimer

/** The one live countdown of the collapsed sheet (SheetStateLambda cancels it before starting another). */
object CountdownHolder {
    @JvmField
    var countdownTimer: CountDownTimer? = null
}
