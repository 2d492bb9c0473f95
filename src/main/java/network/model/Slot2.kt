/*
 * Serializable slot record with required instanceGuid and token, plus optional offer and
 * layoutVariant that decode as null when absent.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkOfferLayout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkSlotLayoutV2")
public data class Slot2(
    val instanceGuid: String,
    val token: String,
    val offer: NetworkOfferLayout? = null,
    private val layoutVariant: LayoutVariantModel? = null,
)
