package utils

import android.content.Context
import android.content.res.Configuration

/**
 * True on large and xlarge screens (the configuration's size bits at LARGE or above), as
 * devicelayout.DeviceLayoutProvider.isLargeScreen reads them.
 */
fun isLargeScreen(context: Context): Boolean =
    context.resources.configuration.screenLayout.and(Configuration.SCREENLAYOUT_SIZE_MASK) >=
        Configuration.SCREENLAYOUT_SIZE_LARGE
