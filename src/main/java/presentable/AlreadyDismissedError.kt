/*
 * Singleton dismiss error reported when a presentable is already dismissed.
 */
package presentable

object AlreadyDismissedError : DismissError("Presentable is already dismissed.")
