/*
 * Lists the network action kinds; entries have no SerialName, so each serializes by its constant
 * name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkAction")
enum class NetworkAction {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
