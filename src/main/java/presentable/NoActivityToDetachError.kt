/*
 * Singleton dismiss error reported when there is no activity to detach from.
 */
package presentable

object NoActivityToDetachError : DismissError("No activity available to detach from.")
