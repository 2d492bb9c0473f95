package g9

import android.graphics.Bitmap
import d9.i_2

/**
 * Takes a Bitmap and a size of type i_2 and returns a Bitmap; a returns a String.
 */
interface a_2 {

    fun a(): String

    suspend fun b(input: Bitmap, size: i_2): Bitmap
}
