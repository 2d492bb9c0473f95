/*
 * Singleton show error reported when a presentable is already showing.
 */
package presentable

object AlreadyShowingError : ShowError("Presentable is already being shown.")
