package com.raltetia.roktsdk

import com.raltetia.roktux.RoktViewState
import events.LinkFactory
import app.events3.SignalType2 as SignalType
import network.event.NetworkEventType
import plugin.ViewState

/**
 * Converts a plugin event to a public Rokt event.
 *
 * Maps internal plugin events to public RoktEvent sealed class variants.
 *
 * @return The corresponding RoktEvent
 * @throws IllegalArgumentException if an unsupported event type is provided
 */
internal fun LinkFactory.toEvent(): RoktEvent {
    // Each placement event carries its own value into the matching public event; OpenUrl and the
    // instant-purchase event copy their specific fields instead.
    return when (this) {
        is LinkFactory.Completed -> RoktEvent.PlacementCompleted(value)
        is LinkFactory.Failure -> RoktEvent.PlacementFailure(value)
        is LinkFactory.Closed -> RoktEvent.PlacementClosed(value)
        is LinkFactory.Interactive -> RoktEvent.PlacementInteractive(value)
        is LinkFactory.Ready -> RoktEvent.PlacementReady(value)
        is LinkFactory.OfferEngagement -> RoktEvent.OfferEngagement(value)
        is LinkFactory.PositiveEngagement -> RoktEvent.PositiveEngagement(value)
        is LinkFactory.OpenUrl -> RoktEvent.OpenUrl(url, payload)
        is LinkFactory.CartItemInstantPurchase ->
            RoktEvent.CartItemInstantPurchase(productId, title, price, quantity, currency, imageUrl, category, brand, sku)
        else -> {
            // Any subtype not listed throws, so a new event type must get its own branch here.
            throw IllegalArgumentException("Unsupported event type")
        }
    }
}

/**
 * Converts plugin signal type to network event type.
 *
 * Maps plugin signal types to the network event types in Rokt SDK.
 *
 * @return The corresponding NetworkEventType
 * @throws IllegalArgumentException for SignalSdkDiagnostic which is not supported
 */
internal fun SignalType.toNetworkEventType(): NetworkEventType {
    // The when has no else branch, so a new signal type fails compilation until it is mapped.
    return when (this) {
        SignalType.SignalLoadComplete -> NetworkEventType.SignalLoadComplete
        SignalType.SignalImpression -> NetworkEventType.SignalImpression
        SignalType.SignalViewed -> NetworkEventType.SignalViewed
        SignalType.SignalInitialize -> NetworkEventType.SignalInitialize
        SignalType.SignalGatedResponse -> NetworkEventType.SignalGatedResponse
        SignalType.SignalResponse -> NetworkEventType.SignalResponse
        SignalType.SignalDismissal -> NetworkEventType.SignalDismissal
        SignalType.SignalActivation -> NetworkEventType.SignalActivation
        SignalType.SignalCartItemInstantPurchaseInitiated -> NetworkEventType.SignalCartItemInstantPurchaseInitiated
        // Diagnostic signals have no network event type and throw, so callers must filter them out
        // first.
        SignalType.SignalSdkDiagnostic -> throw IllegalArgumentException("SignalSdkDiagnostic is not supported")
    }
}

/**
 * Converts RoktViewState to plugin view state model.
 *
 * Maps internal view state representations to plugin-facing view state models.
 *
 * @return The equivalent ViewState
 */
internal fun RoktViewState.toPluginViewState(): ViewState {
    // RoktViewState.name maps to the plugin's key; toRoktViewState applies the reverse, so the two
    // stay symmetric.
    return ViewState(
        key = name,
        index = index,
        dimensions = dimensions,
        styles = styles,
        enabled = enabled
    )
}

/**
 * Converts plugin view state model to RoktViewState.
 *
 * Maps plugin-facing view state models to internal view state representations.
 *
 * @return The equivalent RoktViewState
 */
internal fun ViewState.toRoktViewState(): RoktViewState {
    // The plugin key becomes the view state name, mirroring toPluginViewState.
    return RoktViewState(
        name = key,
        index = index,
        dimensions = dimensions,
        styles = styles,
        enabled = enabled
    )
}
