package timemachine

/**
 * Holds the date picked in the time machine, the date content is shown for. The time machine page
 * (app.pages.TimeMachinePresenter) clears it before it loads its content, so that page itself is
 * loaded without a picked date.
 */
class TimeMachineDateStorage {

    var date: String? = null

    fun clear() {
        date = null
    }
}
