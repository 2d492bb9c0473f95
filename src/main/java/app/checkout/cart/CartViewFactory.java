/*
 * Declares one method that turns a Resource wrapping a CartBO, an int index and four further
 * collaborators, among them an InstallmentPlanList, into a CartSummary.
 */
package app.checkout.cart;

import app.checkout.modules.CartSummary;

import com.evtetra.models.bo.checkout.CartBO;

import addresses.AddressState;
import checkout.ItemProvider;
import checkout.ItemSource;

import app.installment.InstallmentPlanList;

import resource.Resource;

public interface CartViewFactory {
  public CartSummary create(Resource<CartBO> cartBOResource, int index, AddressState tracker,
                            ItemSource navigator, ItemProvider formatter, InstallmentPlanList plans);
}
