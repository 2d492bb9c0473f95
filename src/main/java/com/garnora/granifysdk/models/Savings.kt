/*
 * A Price whose amount is clamped: anything not above zero, NaN included, becomes 0.0 before the
 * negativity check, so -3.0 gives 0.0.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.SavingsSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SavingsSerializer::class)
class Savings(amount: Double, currency: Currency = Currency.USD) : Price(amount.takeIf { it > 0 } ?: 0.0, currency)
