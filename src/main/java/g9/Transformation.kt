package g9

import android.graphics.Bitmap
import coil.size.Size

/**
 * Takes a Bitmap and a size and returns a Bitmap; cacheKey returns a String.
 */
interface Transformation {

    fun cacheKey(): String

    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
