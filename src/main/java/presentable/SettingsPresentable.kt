/*
 * Presentation holding Settings and an EventListener that is also passed to the base as its
 * listener; eventHandler must be assigned before reading.
 */
package presentable

import settings.EventHandler
import listeners.EventListener
import settings.Settings

class SettingsPresentable(
    val settings: Settings,
    val eventListener: EventListener
    ): PresentableBase<SettingsPresentable>(eventListener) {

        lateinit var eventHandler: EventHandler
}
