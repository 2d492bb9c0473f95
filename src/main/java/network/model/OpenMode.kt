package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a link opens: in the app's own web view, in the device's browser, or handed back to the
 * host app to open.
 */
@Serializable
@SerialName("com.raltetia.network.model.LinkOpenTarget")
enum class OpenMode {
    @SerialName("internally")
    Internally,
    @SerialName("externally")
    Externally,
    @SerialName("passthrough")
    Passthrough,
}
