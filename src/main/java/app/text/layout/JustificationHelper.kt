/*
 * Passes a justification mode unchanged to a StaticLayout builder.
 */
package app.text.layout

import android.text.StaticLayout

internal object JustificationHelper {
  fun applyJustificationMode(
    builder: StaticLayout.Builder,
    justificationMode: Int,
  ) {
    builder.setJustificationMode(justificationMode)
  }
}
