package app.utils

import android.content.res.Configuration

/**
 * True from the 600dp width breakpoint up, the width at which layouts switch to their wide form.
 */
fun isWideScreen(configuration: Configuration): Boolean = configuration.screenWidthDp >= 600
