/*
 * Holds a shopper identifier that may be null, serialized through ShopperIdSerializer.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.ShopperIdSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ShopperIdSerializer::class)
class ShopperId(val shopperId: String?)
