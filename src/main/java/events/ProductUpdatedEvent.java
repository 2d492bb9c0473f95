package events;

/**
 * Posted when the product being shown has new data, so its screens can redraw from it.
 */
public class ProductUpdatedEvent {
}
