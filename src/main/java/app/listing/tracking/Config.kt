package app.listing.tracking

import io.reactivex.rxjava3.core.Scheduler

/**
 * debounceTimeSpan of 0 in defaults means no debounce delay.
 */
data class Config(
    val scheduler: Scheduler,
    val debounceTimeSpan: Long
) {
    companion object {
        fun defaults(): Config = Config(iv0.a_2.e(), 0L)
    }
}
