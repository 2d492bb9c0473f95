package app.text.layout

import android.text.StaticLayout

/**
 * Builds StaticLayouts from a set of parameters.
 */
internal interface StaticLayoutFactory {
  fun create(params: StaticLayoutParams): StaticLayout

  /**
   * Whether a layout built with useFallbackLineSpacing really uses fallback line spacing.
   */
  fun shouldUseFallbackLineSpacing(
    layout: StaticLayout,
    useFallbackLineSpacing: Boolean,
  ): Boolean
}
