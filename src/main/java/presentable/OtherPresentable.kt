/*
 * Presentation holding animation settings and a MessageHandler that is also passed to the base as
 * its listener; eventHandler must be assigned before reading.
 */
package presentable

import app.messaging.AnimationTypes
import app.messaging.MessageEventHandler
import app.messaging.MessageHandler

class OtherPresentable(
    val settings: AnimationTypes,
    val eventListener: MessageHandler
): PresentableBase<OtherPresentable>(eventListener) {

    lateinit var eventHandler: MessageEventHandler
}
