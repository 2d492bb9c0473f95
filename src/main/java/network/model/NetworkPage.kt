/*
 * Serializable page identity: pageId is readable from outside, while pageType and platformType are
 * private but still encoded and decoded.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPage")
data class NetworkPage(
    val pageId: String,
    private val pageType: String,
    private val platformType: String
)
