package image.target

import android.graphics.drawable.Drawable

/**
 * Image load hooks for start, success and error; each defaults to no-op.
 */
interface ImageLoadCallbacks {
    fun onStart(placeholder: Drawable?) = Unit
    fun onSuccess(result: Drawable?) = Unit
    fun onError(error: Drawable?) = Unit
}
