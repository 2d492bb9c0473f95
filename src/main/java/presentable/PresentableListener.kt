/*
 * Callbacks a presentable sends its listener after it is shown, hidden or dismissed, or when an
 * operation fails with a PresentableException.
 */
package presentable

interface PresentableListener<T : PresentableBase<T>> {

    fun onPresentableShown(presentable: Presentable<T>)
    fun onPresentableError(presentable: Presentable<T>, error: PresentableException)
    fun onPresentableHidden(presentable: Presentable<T>)
    fun onPresentableDismissed(presentable: Presentable<T>)
}
