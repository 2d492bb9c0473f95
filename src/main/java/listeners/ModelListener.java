package listeners;

import delivery.DeliveryMode;

/**
 * Base interface of the pair listeners.
 */
public interface ModelListener extends DeliveryMode {
}
