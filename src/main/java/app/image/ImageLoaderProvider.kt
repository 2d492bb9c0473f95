/*
 * Creates an ImageLoader from an Android Context.
 */
package app.image

import android.content.Context
import coil.ImageLoader

interface ImageLoaderProvider {
    fun createLoader(context: Context): ImageLoader

}
