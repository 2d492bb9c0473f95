/*
 * Kinds of event a request can carry; kotlinx.serialization encodes an enum by its constant name,
 * so renaming a constant changes the serialized value.
 */
package network.event

import kotlinx.serialization.SerialName

@SerialName("com.raltetia.network.model.event.NetworkEventType")
enum class NetworkEventType {
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    CaptureAttributes,
    SignalTimeOnSite,
    SignalCartItemInstantPurchaseInitiated,
    SignalCartItemInstantPurchase,
    SignalCartItemInstantPurchaseFailure
}
