package app.listing.tracking

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * debounceTimeSpan of 0 in defaultConfig means no debounce delay.
 */
data class DebounceConfig(
    val scheduler: Scheduler,
    val debounceTimeSpan: Long
) {
    companion object {
        fun defaultConfig(): DebounceConfig = DebounceConfig(Schedulers.computation(), 0L)
    }
}
