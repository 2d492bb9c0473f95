/*
 * Singleton hide error reported when a presentable is already hidden.
 */
package presentable

object AlreadyHiddenError : HideError("Presentable is already hidden.")
