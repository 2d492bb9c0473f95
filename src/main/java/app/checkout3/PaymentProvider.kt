package app.checkout3

import com.evtetra.common.di.ApplicationScope

/**
 * Shared mutable holder of the payment provider name sent with the next checkout request; the
 * request builder clears it after each build.
 */
@ApplicationScope
class PaymentProvider {
    var value: String = ""
}
