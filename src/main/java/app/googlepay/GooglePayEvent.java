package app.googlepay;

/**
 * Posted on the event bus when the Google Pay button is pressed; it carries the button's id.
 */
public class GooglePayEvent {
    public final int buttonId;

    public GooglePayEvent(int buttonId) {
        this.buttonId = buttonId;
    }
}
