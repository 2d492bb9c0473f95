package app.checkout11;

/**
 * Posted when the user asks to edit the Easypay payment.
 */
public class EditEasyPayEvent {
}
