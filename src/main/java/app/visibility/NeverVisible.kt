/*
 * Visibility implementation that always reports not visible; it is open, so subclasses may
 * override isVisible.
 */
package app.visibility

open class NeverVisible : Visibility {

    override fun isVisible(): Boolean = false
}
