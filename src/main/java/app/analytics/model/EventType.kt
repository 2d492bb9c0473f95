/*
 * Enumerates analytics event kinds: mostly signal lifecycle steps, plus attribute capture, time on
 * site and instant cart purchase outcomes.
 */
package app.analytics.model

enum class EventType {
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

    SignalCartItemInstantPurchase,
    SignalCartItemInstantPurchaseFailure,
}
