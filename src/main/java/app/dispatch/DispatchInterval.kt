package app.dispatch

import time.DurationUtils
import time.TimeUnit2

/**
 * Nine minutes as a Long, in whatever unit durationOf returns.
 */
val dispatchInterval: Long = DurationUtils.durationOf(9, TimeUnit2.MINUTES)
