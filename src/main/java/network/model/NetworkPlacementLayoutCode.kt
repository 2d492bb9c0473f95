/*
 * Encodes and decodes placement layouts by the serial names below, not by the constant names.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPlacementLayoutCode")
enum class NetworkPlacementLayoutCode {
    /**
     * The serial name spells Lightbox with a lowercase b, unlike the constant.
     */
    @SerialName("MobileSdk.LightboxLayout")
    LightBoxLayout,
    @SerialName("MobileSdk.EmbeddedLayout")
    EmbeddedLayout,
    @SerialName("MobileSdk.OverlayLayout")
    OverlayLayout,
    @SerialName("MobileSdk.BottomSheetLayout")
    BottomSheetLayout,
}
