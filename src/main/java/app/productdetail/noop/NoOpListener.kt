/*
 * Sheet callbacks that ignore both the primary and the secondary action.
 */
package app.productdetail.noop

import app.sheet.SheetCallbacks

class NoOpListener : SheetCallbacks {
  override fun onSecondaryAction() = Unit

  override fun onPrimaryAction() = Unit
}
