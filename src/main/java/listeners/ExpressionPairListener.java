package listeners;

import model.AdobeTargetInteractor;

/**
 * Notified with the previous and the current value.
 */

public interface ExpressionPairListener extends ModelListener {

    /**
     * The first argument is the value before the change, the second after it.
     */
    void onExpressionPair(AdobeTargetInteractor previous, AdobeTargetInteractor current);
}
