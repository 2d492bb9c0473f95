/*
 * Singleton show error reported when no activity can be attached.
 */
package presentable

object NoAttachableActivityError : ShowError("No attachable activity available.")
