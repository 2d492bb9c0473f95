/*
 * Adds to PresentableListener a Boolean check of a message against a URL, plus dispatch.
 */
package app.messaging

import presentable.OtherPresentable
import presentable.Presentable
import presentable.PresentableListener

interface MessageHandler : PresentableListener<OtherPresentable> {
    fun accepts(message: Presentable<OtherPresentable>, url: String): Boolean
    fun dispatch(message: Presentable<OtherPresentable>)
}
