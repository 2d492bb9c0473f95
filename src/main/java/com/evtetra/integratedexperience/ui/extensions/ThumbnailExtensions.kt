/*
 * Builds a Coil request for a thumbnail URI and sets an exact size only when both dimensions are
 * positive. Images use the default pipeline. Videos get a fetcher from the loader's components
 * with VideoFrameDecoder added, so a single frame is decoded.
 */
package com.evtetra.integratedexperience.ui.extensions

import android.content.Context
import coil.request.videoFrameMillis
import coil.request.ImageRequest
import com.evtetra.integratedexperience.core.models.media.MediaType
import com.evtetra.integratedexperience.core.models.media.Thumbnail
import coil.decode.VideoFrameDecoder

fun Thumbnail.toImageRequest(context: Context): ImageRequest {

    val builder = ImageRequest.Builder(context)
        .data(uri)

    if (width > 0 && height > 0) {
        builder.size(width, height)
    }

    return when (mediaType) {
        MediaType.IMAGE -> builder.build()
        MediaType.VIDEO -> {
            // Fetch the data with a registry that also knows the video frame decoder
            val imageRequest = builder.fetcherFactory({ data: Any, options, imageLoader ->
                imageLoader.components.newBuilder().add(VideoFrameDecoder.Factory()).build()
                    .newFetcher(data, options, imageLoader)?.first
            }, Any::class.java).decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
            // The decoder set above takes its frame one second into the video.
            imageRequest.videoFrameMillis(1000L).build()
        }
    }
}
