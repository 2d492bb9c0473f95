package app.layout2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How text is recased before it is shown. JSON uses the lowercase SerialName strings.
 */
@Serializable
enum class TextTransform {
    @SerialName("capitalize")
    Capitalize,

    @SerialName("uppercase")
    Uppercase,

    @SerialName("lowercase")
    Lowercase,

    @SerialName("none")
    None,
}
