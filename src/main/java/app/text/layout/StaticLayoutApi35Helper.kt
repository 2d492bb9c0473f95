package app.text.layout

import android.os.Build
import android.text.StaticLayout
import androidx.annotation.RequiresApi

/**
 * Options added in API 35, set to the values the layout had before they existed, so text is laid
 * out the same on every version.
 */
@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
internal object StaticLayoutApi35Helper {
  fun applyDefaults(builder: StaticLayout.Builder) {
    builder.setUseBoundsForWidth(false)
    builder.setShiftDrawingOffsetForStartOverhang(false)
  }
}
