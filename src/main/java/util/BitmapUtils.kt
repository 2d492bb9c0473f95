package util

import android.graphics.Bitmap

object BitmapUtils {

    /**
     * The bytes the bitmap's pixels take in memory.
     */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
