/*
 * Contract wrapping a presentation, exposing visible, hidden or detached state and show, hide and
 * dismiss.
 */
package presentable

interface Presentable<T : PresentableBase<*>> {

    enum class PresentableState {
        VISIBLE,
        HIDDEN,
        DETACHED
    }

    val presentation: T
    val state: PresentableState

    fun show()
    fun hide()
    fun dismiss()
}
