/*
 * Single-method contract reporting whether something is currently visible; NeverVisible always
 * answers false.
 */
package app.visibility

interface Visibility {

    fun isVisible(): Boolean
}
