package delivery;

/**
 * Marker type that the pair listeners (listeners.ModelListener) extend; it declares no members,
 * as nothing calls any on it.
 */
public interface DeliveryMode {
}
