package navigator

/**
 * The two actions a navigation prompt offers: its primary and its secondary choice.
 */
interface NavigatorCallbacks {

    fun primary()

    fun secondary()
}
