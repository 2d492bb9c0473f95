package imageurl

import android.content.res.Resources
import app.image3.SizedImageUrl

/**
 * This image address sized for the device's screen: a square as large as the screen's longer
 * side, so a zoomed image stays sharp in either orientation (sizes are rounded up to the next
 * hundred by SizedImageUrl).
 */
fun String.toSizedUrl(): String {
    val metrics = Resources.getSystem().displayMetrics
    val side = maxOf(metrics.widthPixels, metrics.heightPixels)
    return SizedImageUrl(this).buildUrl(side, side)
}
