package app.network3

import kotlin.math.pow
import kotlin.random.Random

/**
 * Compute backoff delay with jitter.
 * - delay = retryIntervalSec * multiplier^(count-1)
 * - jitter: the delay is scaled by a random factor in 1 - randomFactor...1 + randomFactor
 */
@Suppress("MagicNumber")
fun backoffDelayMillis(
    count: Int,
    retryIntervalSec: Double = 0.5,
    multiplier: Double = 4.0,
    randomFactor: Double = 0.5,
): Long {
    // With the defaults, count 1 gives 0.5 s, count 2 gives 2 s and count 3 gives 8 s before
    // jitter; count 0 gives 0.125 s.
    val base = retryIntervalSec * (multiplier.pow(count - 1))
    val jitterFactor = Random.nextDouble(1.0 - randomFactor, 1.0 + randomFactor)
    // For count 2 and jitter 1.2 this is 2.4 s, or 2400 ms.
    return (base * jitterFactor * 1000).toLong()
}
