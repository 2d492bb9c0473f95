package com.evtetra.integratedexperience.ui.extensions

import android.content.Context
import c9.c as videoFrameMillis
import c9.h_2
import com.evtetra.integratedexperience.core.models.media.MediaType
import com.evtetra.integratedexperience.core.models.media.Thumbnail
import u8.w_2

fun Thumbnail.toImageRequest(context: Context): h_2 {

    val builder = h_2.a_2(context)
        .c(uri)

    // Size is applied only when both dimensions are positive, so zero or unknown sizes keep the
    // default sizing.
    if (width > 0 && height > 0) {
        builder.s(width, height)
    }

    return when (mediaType) {
        MediaType.IMAGE -> builder.b()
        MediaType.VIDEO -> {
            // Fetch the data with a registry that also knows the video frame decoder
            val imageRequest = builder.g({ data: Any, options, imageLoader ->
                imageLoader.components.h().a(w_2.b_2()).f()
                    .k(data, options, imageLoader)?.first
            }, Any::class.java).d { result, options, _ -> w_2(result.c(), options) }
            // Videos show the frame at one second into the clip.
            imageRequest.videoFrameMillis(1000L).b()
        }
    }
}
