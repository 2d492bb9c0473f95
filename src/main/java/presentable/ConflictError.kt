/*
 * Singleton show error whose reason is the fixed text "Conflict".
 */
package presentable

object ConflictError : ShowError("Conflict")
