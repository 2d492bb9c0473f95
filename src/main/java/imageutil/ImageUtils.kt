package imageutil

import android.graphics.Bitmap
import android.os.Build

/**
 * Bitmap helpers shared by the image loading setup.
 */
object ImageUtils {

    /**
     * Hardware bitmaps where the platform has them (API 26 and later), else ARGB_8888.
     */
    fun defaultBitmapConfig(): Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
}
