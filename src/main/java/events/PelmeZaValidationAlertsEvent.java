package events;

/**
 * Posted (sticky) when a speed buy started from a product page stopped on the cart's validation
 * alerts; the cart screen shows the alerts dialog once it is back.
 */
public class PelmeZaValidationAlertsEvent {
}
