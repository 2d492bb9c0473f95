package layout;

import app.module.ExtensionRegistry;

/**
 * Lets its owner take user interactions and cell binds only while it is bound to its screen: from
 * bindDependencies until onDestroy. A call outside that time is limited and logged under its tag.
 */
public class InteractionLimiter {

    private final Object owner;
    private boolean bound;

    InteractionLimiter(Object owner) {
        this.owner = owner;
    }

    public void bindDependencies(ExtensionRegistry registry) {
        bound = registry != null;
    }

    public void onDestroy() {
        bound = false;
    }

    public boolean isLimited(String tag) {
        if (!bound) {
            logging.Logger.debug(tag + " ignored: " + owner + " is not bound");
        }
        return !bound;
    }
}
