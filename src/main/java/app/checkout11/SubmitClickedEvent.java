package app.checkout11;

/**
 * Posted when the submit button of a checkout form is tapped; the form is read from its data source.
 */
public class SubmitClickedEvent {
}
