package app.checkout.cart;

import app.checkout.modules.CartSummary;

import com.evtetra.models.bo.checkout.CartBO;

import dialogs.Formatter;
import melsaria.Navigator;

import app.installment.InstallmentPlanList;

import resource.Resource;

import tracking.Tracker;

/**
 * Creates a CartSummary from a cart resource at the given index with the supplied helpers.
 */
public interface CartViewFactory {
  public CartSummary create(Resource<CartBO> cartBOResource, int index, Tracker tracker,
                            Navigator navigator, Formatter formatter, InstallmentPlanList plans);
}
