package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Allowed preset values for defining how a layout is displayed.
 */
@Serializable
@SerialName("com.raltetia.network.model.LayoutDisplayPreset")
public enum class DisplayPreset(
    private val wireName: String,
) {
    /**
     * Renders a fullscreen display.
     */
    @SerialName("FULLSCREEN")
    FullScreen("FULLSCREEN"),

    /**
     * Renders an embedded display.
     */
    @SerialName("EMBEDDED")
    Embedded("EMBEDDED"),

    /**
     * Renders a bottom sheet display.
     */
    @SerialName("BOTTOMSHEET")
    BottomSheet("BOTTOMSHEET"),
}
