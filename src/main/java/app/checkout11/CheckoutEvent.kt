/*
 * Closed set of checkout events: a details click, or a switch change carrying isChecked.
 */
package app.checkout11

internal sealed class CheckoutEvent {
    data object DetailsClickEvent : CheckoutEvent()
    data class SwitchChangedEvent(val isChecked: Boolean) : CheckoutEvent()
}
