/*
 * Wraps a Glide RequestManager: it clears loads bound to a view or target, and starts requests
 * from a URL or from an image request converted by the model factory. The returned builders run
 * nothing until the caller adds options and calls into.
 */
package com.evtetra.cms

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import sc0.ImageModelFactory
import app.image3.ImageRequest

class GlideImageLoader(
    val glide: RequestManager,
    private val modelProcessor: ImageModelFactory
) {
    fun clearView(view: View) {
        glide.clear(view)
    }

    fun clearTarget(target: Target<*>) {
        glide.clear(target)
    }

    fun loadUrl(url: String?): RequestBuilder<Drawable> {
        return glide.load(url)
    }

    fun loadModel(request: ImageRequest?): RequestBuilder<Drawable> {
        return glide.load(modelProcessor.apply(request))
    }
}
