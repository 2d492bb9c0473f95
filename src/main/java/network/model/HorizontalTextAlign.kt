package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.HorizontalTextAlign")
enum class HorizontalTextAlign {
    @SerialName("left")
    Left,
    @SerialName("right")
    Right,
    @SerialName("center")
    Center,
    @SerialName("start")
    Start,
    @SerialName("end")
    End,
    @SerialName("justify")
    Justify,
}
