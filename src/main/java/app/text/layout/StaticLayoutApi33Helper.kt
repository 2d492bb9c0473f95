package app.text.layout

import android.graphics.text.LineBreakConfig
import android.os.Build
import android.text.StaticLayout
import androidx.annotation.RequiresApi

/**
 * StaticLayout calls that exist from API 33 on.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal object StaticLayoutApi33Helper {
  fun applyLineBreakConfig(
    builder: StaticLayout.Builder,
    lineBreakStyle: Int,
    lineBreakWordStyle: Int,
  ) {
    val config =
      LineBreakConfig.Builder()
        .setLineBreakStyle(lineBreakStyle)
        .setLineBreakWordStyle(lineBreakWordStyle)
        .build()
    builder.setLineBreakConfig(config)
  }

  fun isFallbackLineSpacing(layout: StaticLayout): Boolean = layout.isFallbackLineSpacingEnabled
}
