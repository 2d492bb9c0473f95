package app.module4

/**
 * Listener for screen change events.
 */
interface ScreenChangeListener : NamedComponent {

    /**
     * Called when the screen changes.
     *
     * @param current the new screen name
     * @param previous the previous screen name
     */
    fun onScreenChanged(current: String, previous: String)
}
