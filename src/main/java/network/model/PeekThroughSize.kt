/*
 * Holds a peek-through size as one of two variants, encoded polymorphically with
 * kotlinx.serialization.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.PeekThroughSize")
public sealed class PeekThroughSize {
    /**
     * Tagged Fixed when encoded; the Float is kept as given, with no unit or range checked.
     */
    @Serializable
    @SerialName("Fixed")
    public data class Fixed(public val value: Float) : PeekThroughSize()

    @Serializable
    @SerialName("Percentage")
    public data class Percentage(public val value: Float) : PeekThroughSize()
}
