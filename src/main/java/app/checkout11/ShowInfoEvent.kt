/*
 * Pairs an identifier, -1 by default, with info data. defaultEvent is a shared instance built
 * entirely from defaults.
 */
package app.checkout11

data class ShowInfoEvent @JvmOverloads constructor(
    val identifier: Int = -1,
    val eventData: ShowInfoEventData = ShowInfoEventData.defaultData,
) {
    companion object {
        @JvmField
        val defaultEvent = ShowInfoEvent()
    }
}
