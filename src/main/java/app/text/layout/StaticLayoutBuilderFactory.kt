/*
 * Builds a StaticLayout from a parameter object by copying each field into the platform builder,
 * then adding version-gated settings: justification from API 26, line-break style from API 33 and
 * defaults from API 35. Fallback line spacing is set on every version.
 * shouldUseFallbackLineSpacing reads the flag back from a built layout on API 33 and above, and
 * otherwise returns the caller's value.
 */
package app.text.layout

import android.os.Build
import android.text.StaticLayout

internal class StaticLayoutBuilderFactory : StaticLayoutFactory {
  override fun create(params: StaticLayoutParams): StaticLayout {
    val builder =
      StaticLayout.Builder
        .obtain(
          params.text,
          params.start,
          params.end,
          params.paint,
          params.width,
        ).setTextDirection(params.textDirection)
        .setAlignment(params.alignment)
        .setMaxLines(params.maxLines)
        .setEllipsize(params.ellipsize)
        .setEllipsizedWidth(params.ellipsizedWidth)
        .setLineSpacing(params.lineSpacingAdd, params.lineSpacingMultiplier)
        .setIncludePad(params.includePad)
        .setBreakStrategy(params.breakStrategy)
        .setHyphenationFrequency(params.hyphenationFrequency)
        .setIndents(params.leftIndents, params.rightIndents)

    val sdkInt = Build.VERSION.SDK_INT
    // Justification is set only on API 26 and above, where the builder has it. Fallback line
    // spacing is passed on every version; its helper receives the value unchanged.
    if (sdkInt >= Build.VERSION_CODES.O) {
      JustificationHelper.applyJustificationMode(builder, params.justificationMode)
    }

    LineSpacingHelper.applyFallbackLineSpacing(builder, params.useLineSpacingFromFallbacks)

    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
      StaticLayoutApi33Helper.applyLineBreakConfig(builder, params.lineBreakStyle, params.lineBreakWordStyle)
    }

    // This runs last before build, after the line-break configuration.
    if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      StaticLayoutApi35Helper.applyDefaults(builder)
    }

    return builder.build()
  }

  override fun shouldUseFallbackLineSpacing(
    layout: StaticLayout,
    useFallbackLineSpacing: Boolean,
  ): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      StaticLayoutApi33Helper.isFallbackLineSpacing(layout)
    } else {
      // Below API 33 the layout is not queried, so the answer is exactly the flag that was passed
      // in.
      useFallbackLineSpacing
    }
  }
}
