package app.checkout3

/**
 * Resolves an analytics model's posting-provider flags against the providers that are switched
 * off: each excluded provider id is cleared from the flags.
 */
object ProductPricing2 {

    fun resolve(flags: Int, excludedIds: Set<Int>): Int =
        excludedIds.fold(flags) { remaining, id -> remaining and id.inv() }
}
