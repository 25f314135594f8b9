package app.ui.dialog

import app.settings2.AngleDetector
import functional.invoke.BinaryFunction

/**
 * Quadrant of a thumb-stick drag (screen angle, 0 = right, growing clockwise) and the jog-turn
 * state shared by every stick. AngleDetector appends nothing itself: ThumbStick adds each new
 * quadrant to [angles], and AngleDetector.detectTurn matches the last three kinds against the
 * clockwise and counter-clockwise patterns.
 */
enum class JogAngle(@JvmField val kind: Int) {
    NONE(0),
    DOWN_RIGHT(1),
    DOWN_LEFT(2),
    UP_LEFT(3),
    UP_RIGHT(4);

    companion object {
        @JvmField
        val detector = AngleDetector(0)

        @JvmField
        val angles: MutableList<JogAngle> = ArrayList()

        /** Kinds in clockwise order, long enough that every run of three appears once. */
        @JvmField
        val clockwisePattern = "1234123"

        @JvmField
        val counterClockwisePattern = "4321432"

        /** 1 clockwise, 2 counter-clockwise, 0 none yet. */
        @JvmField
        var lastTurn = 0

        @JvmField
        var turnCount = 0

        /** Told (turn, turnCount) on each detected turn. */
        @JvmField
        var onTurn: BinaryFunction? = null

        @JvmField
        var lastDirection = NONE

        /** Event time of the last sampled move, -1 after a reset. */
        @JvmField
        var lastTime = -1L
    }
}
