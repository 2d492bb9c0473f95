/*
 * Declares one accessor, getTaskRepo, through which implementers supply CheckoutModules.
 */
package di.factories4;

import app.checkout.modules.CheckoutModules;

public interface ComponentHolder {

    CheckoutModules getTaskRepo();
}
