/*
 * Declares a contract for implementers to handle a primary and a secondary action.
 */
package app.sheet

interface SheetCallbacks {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
