package app.image

import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader
import coil.request.CachePolicy
import u8.v_2

class ImageLoaderFactory : ImageLoaderProvider {
    override fun createLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
            .k(CachePolicy.DISABLED)

        // DataUriFactory is registered for Uri inputs so data URIs are decoded locally.
        val componentBuilder = ComponentRegistry.Builder()
        componentBuilder.run {
            add(v_2.b_2())
            add(DataUriFetcher.DataUriFactory(), Uri::class.java)
        }

        builder.components(componentBuilder.build())
        return builder.build()
    }
}
