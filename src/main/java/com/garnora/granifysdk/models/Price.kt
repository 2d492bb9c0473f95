/*
 * Holds a money amount with its currency, defaulting to USD, and rejects negative amounts when
 * built: the init block checks the sign, logs the current call stack at error level, then throws
 * IllegalArgumentException. The class is open, so subclasses pass through the same check, and
 * serialization goes through PriceSerializer.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.serializers.PriceSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PriceSerializer::class)
open class Price @JvmOverloads @Throws(IllegalArgumentException::class) constructor(val amount: Double, val currency: Currency = Currency.USD) {
    init {
        validateAmountSign(this.amount)
    }

    private fun isAmountNegative(amount: Double): Boolean {
        // Signum returns -1.0 only for values below zero, so 0.0, -0.0 and NaN pass, while -0.01
        // throws.
        return Math.signum(amount) == -1.0
    }

    @Throws(IllegalArgumentException::class)
    private fun validateAmountSign(amount: Double) {
        if (isAmountNegative(amount)) {
            Logger.write(
                Thread.currentThread().stackTrace.joinToString(
                    prefix =  "Price initializer received negative value. Stack:\n",
                    separator =  "\n\t",
                ), logLevel = Level.ERROR
            )
            throw IllegalArgumentException("Amount=$amount is negative")
        }
    }

    override fun toString() = "$${this.amount} ${this.currency.description}"
}
