package app.listing.tracking

import iu0.p_2

/**
 * debounceTimeSpan of 0 in defaults means no debounce delay.
 */
data class Config(
    val scheduler: p_2,
    val debounceTimeSpan: Long
) {
    companion object {
        fun defaults(): Config = Config(iv0.a_2.e(), 0L)
    }
}
