/*
 * Pairs a URL with flags; copy() shares the one mutable isClosed AtomicBoolean between copies.
 */
package app.events3

import java.util.concurrent.atomic.AtomicBoolean

data class UrlEventState(
    val url: String,
    val responseUrl: Boolean,
    val isClosed: AtomicBoolean = AtomicBoolean(false),
)
