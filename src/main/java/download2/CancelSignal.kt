package download2

/** Tells a running copy whether it should stop. */
interface CancelSignal {
    fun cancelled(): Boolean
}
