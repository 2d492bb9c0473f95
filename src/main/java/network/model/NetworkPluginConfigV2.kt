/*
 * Serializable plugin configuration carrying an instance guid, token, layout schema string and
 * slot list, plus a displayPreset that serialization skips, leaving it null after decoding until
 * assigned.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.raltetia.network.model.NetworkPluginConfigV2")
data class NetworkPluginConfigV2(
    val instanceGuid: String,
    val token: String,
    val outerLayoutSchema: String,
    val slots: List<Slot2>,
    @Transient
    var displayPreset: DisplayPreset? = null
) {
    override fun hashCode(): Int {
        var result = instanceGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + outerLayoutSchema.hashCode()
        result = 31 * result + slots.hashCode()
        result = 31 * result + (displayPreset?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkPluginConfigV2) return false

        if (instanceGuid != other.instanceGuid) return false
        if (token != other.token) return false
        if (outerLayoutSchema != other.outerLayoutSchema) return false
        if (slots != other.slots) return false
        // displayPreset is compared by reference, so configs are equal only when they share one
        // preset instance or both hold null; because it is a var, assigning it changes later
        // equals and hashCode results.
        if (displayPreset !== other.displayPreset) return false

        return true
    }
}
