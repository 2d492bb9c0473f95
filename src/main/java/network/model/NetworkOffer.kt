package network.model

import com.raltetia.modelmapper.model.NetworkCatalogItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// MARK: - Offer
@Serializable
@SerialName("com.raltetia.network.model.NetworkOffer")
data class NetworkOffer(
    val campaignId: String,
    val creative: NetworkCreative,
    val catalogItems: List<NetworkCatalogItem> = emptyList()
)
