package plp.refine;

import org.greenrobot.eventbus.EventBus;

/**
 * What ActionFactory builds: holds the event bus it is created with. Nothing reads from it yet.
 */
final class ProductOptions {
    private final EventBus eventBus;

    ProductOptions(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
