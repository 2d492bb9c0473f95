package com.raltetia.roktsdk

/**
 * Adapter for sending user attributes to the Rokt SDK.
 *
 * Delegates attribute setting to the underlying RoktViewModel.
 *
 * @property receiver The RoktViewModel to send attributes to
 */
internal class SendAttributesAdapter(
    private val receiver: RoktViewModel
) : (Map<String, String>) -> Unit {
    /**
     * Sends string attributes to Rokt.
     *
     * @param attributes Map of attribute keys to string values
     */
    override fun invoke(attributes: Map<String, String>) {
        // Forwards the map unchanged to the view model, including when it is empty.
        receiver.sendAttributes(attributes)
    }
}
