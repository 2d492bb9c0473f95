/*
 * Serializable enum with one key, encoded as the text in its SerialName.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DomainStateKey")
enum class DomainStateKey(private val wireName: String) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete")
}
