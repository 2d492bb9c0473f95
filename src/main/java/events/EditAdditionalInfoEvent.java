package events;

/**
 * Posted when the edit button of a cart item's additional information is tapped.
 */
public class EditAdditionalInfoEvent {
}
