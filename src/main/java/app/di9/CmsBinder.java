/*
 * Exposes a QsfOffersMediator as a StateListener by returning the same object.
 */
package app.di9;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.QsfOffersMediator;

public class CmsBinder {
    StateListener toCms(final QsfOffersMediator mediator) {
        return mediator;
    }
}
