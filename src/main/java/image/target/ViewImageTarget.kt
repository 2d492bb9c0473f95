package image.target

import android.view.View

/**
 * Pairs the image load callbacks with the View they target.
 */
interface ViewImageTarget<T : View> : ImageLoadCallbacks {
    val view: T
}
