/*
 * Wraps a single read-only Boolean, shouldCleanupBottom, fixed at construction.
 */
package app.checkout.modules

class BottomCleanupState(val shouldCleanupBottom: Boolean)
