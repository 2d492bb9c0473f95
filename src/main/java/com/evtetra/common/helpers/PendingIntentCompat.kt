package com.evtetra.common.helpers

import android.app.PendingIntent
import android.os.Build

/**
 * Compatibility layer for [PendingIntent] flags values.
 *  - [flagImmutable] always contains the immutable flag.
 *  - [flagMutable] contains necessary flag on Android 12 and above, but have just empty value on
 *  older devices for backward compatibility.
 */
object PendingIntentCompat {

    /**
     * Flag indicating that the created PendingIntent should be immutable.
     */
    @JvmStatic
    val flagImmutable: Int = PendingIntent.FLAG_IMMUTABLE

    /**
     * Flag indicating that the created PendingIntent should be mutable.
     */
    @JvmStatic
    val flagMutable: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // FLAG_MUTABLE exists only from Android 12 (S) on, so it is referenced behind this version
        // check.
        PendingIntent.FLAG_MUTABLE
    } else {
        // Zero adds no bits when OR-ed into other flags. Below S a PendingIntent is mutable by
        // default anyway.
        ZERO
    }

    private const val ZERO = 0
}
