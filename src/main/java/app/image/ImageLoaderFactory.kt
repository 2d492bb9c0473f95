/*
 * Builds a Coil ImageLoader with network caching disabled, registering an SVG decoder and the
 * data-URI fetcher.
 */
package app.image

import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader
import coil.request.CachePolicy
import coil.decode.SvgDecoder

class ImageLoaderFactory : ImageLoaderProvider {
    override fun createLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
            .networkCachePolicy(CachePolicy.DISABLED)

        val componentBuilder = ComponentRegistry.Builder()
        componentBuilder.run {
            add(SvgDecoder.Factory())
            // Registering against Uri::class.java makes Coil ask this factory about every Uri, and
            // the factory declines any that is not an allowed data URI.
            add(DataUriFetcher.DataUriFactory(), Uri::class.java)
        }

        builder.components(componentBuilder.build())
        return builder.build()
    }
}
