/*
 * Exposes an AddNewCardMediator as a StateListener by returning the same object.
 */
package app.di9;

import com.evtetra.cms.StateListener;
import com.evtetra.mediators.AddNewCardMediator;

public class CmsBinder2 {
    StateListener toCms(final AddNewCardMediator mediator) {
        return mediator;
    }
}
