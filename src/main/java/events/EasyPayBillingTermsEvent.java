package events;

/**
 * Posted on the event bus when the Easy Pay billing terms link of the order review is tapped.
 */
public class EasyPayBillingTermsEvent {
}
