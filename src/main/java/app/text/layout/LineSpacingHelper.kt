package app.text.layout

import android.os.Build
import android.text.StaticLayout

/**
 * Fallback line spacing can be set from API 28; on older versions the call does nothing.
 */
internal object LineSpacingHelper {
  fun applyFallbackLineSpacing(
    builder: StaticLayout.Builder,
    useLineSpacingFromFallbacks: Boolean,
  ) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks)
    }
  }
}
