package layout;

import javax.inject.Inject;

/**
 * Makes the interaction limiter of one owner.
 */
public class InteractionLimiterFactory {

    @Inject
    public InteractionLimiterFactory() {
    }

    public InteractionLimiter create(Object owner) {
        return new InteractionLimiter(owner);
    }
}
