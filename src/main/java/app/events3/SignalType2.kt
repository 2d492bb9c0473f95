/*
 * Lists signal kinds: lifecycle, impression, response, dismissal, activation, diagnostic and
 * instant-purchase signals.
 */
package app.events3

enum class SignalType2 {
    SignalLoadComplete,
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    SignalSdkDiagnostic,
    SignalCartItemInstantPurchaseInitiated;
}
