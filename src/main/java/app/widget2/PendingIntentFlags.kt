/*
 * Exposes PendingIntent.FLAG_IMMUTABLE as a static value to callers.
 */
package app.widget2

import android.app.PendingIntent

object PendingIntentFlags {
    @JvmStatic
    val flagImmutable = PendingIntent.FLAG_IMMUTABLE
}
