package g9

import android.graphics.Bitmap
import coil.size.Size

/**
 * Takes a Bitmap and a size of type i_2 and returns a Bitmap; a returns a String.
 */
interface a_2 {

    fun a(): String

    suspend fun b(input: Bitmap, size: Size): Bitmap
}
