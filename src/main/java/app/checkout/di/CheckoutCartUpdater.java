/*
 * Rebuilds checkout state from the current list of module items. updateCheckout asks
 * CheckoutService for a fresh CheckoutResult built from the payment methods, a gift flag read from
 * the items, and the cart. It then copies the selection states and PayPal button flags from the
 * old items onto the new modules.
 */
package app.checkout.di;

import app.checkout.modules.CheckoutResult;
import checkout.modules.AuxBooleanModel;
import checkout.modules.PaypalButtonModel;
import app.checkout5.SelectionListener;
import app.converter.ModuleItem;
import app.checkout7.CheckoutService;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.CartBO;
import payment.PaymentMethod;
import resource.Resource;

import java.util.List;

public class CheckoutCartUpdater {

    private final CheckoutService checkoutService;

    public CheckoutCartUpdater(CheckoutService checkoutService) {
        this.checkoutService = checkoutService;
    }

    /**
     * Returns the enabled flag of the first AuxBooleanModel in the list, or false when there is
     * none. Any later AuxBooleanModel items are ignored.
     */
    private boolean isGiftOrder(List<ModuleItem> items) {
        for (ModuleItem item : items) {
            if (item instanceof AuxBooleanModel) {
                return ((AuxBooleanModel) item).enabled;
            }
        }
        return false;
    }

    public CheckoutResult updateCheckout(final List<ModuleItem> items, final List<PaymentMethod> paymentMethodDTOList, Resource<CartBO> cartResource, boolean refreshItems) {
        // A list of two or fewer items produces no result, and callers receive null.
        if (items.size() <= 2) {
            return null;
        }

        final boolean isGiftOrder = isGiftOrder(items);
        CheckoutResult result = checkoutService.buildCheckoutResult(Resource.create(paymentMethodDTOList, isGiftOrder, ""), cartResource, refreshItems);

        int i = 0;
        // Selectable items are matched to the result's modules by position. For items [checked X,
        // plain Y, unchecked Z], module 0 gets onSelected and module 1 gets onDeselected. The
        // modules at those positions must themselves be SelectionListeners for the cast to hold.
        for (ModuleItem item : items) {
            if (item instanceof SelectionListener) {
                SelectionListener selectionListener = (SelectionListener) item;

                final SelectionListener selectionListener2 = (SelectionListener) result.getModules().get(i);
                if (selectionListener.isChecked()) {
                    selectionListener2.onSelected();
                } else {
                    selectionListener2.onDeselected();
                }

                // the index advances only on selectable items
                i += 1;
            }
        }

        // Only the last item is checked for the PayPal module. Its enabled and visible flags are
        // copied onto the result's PayPal model, when that model is present, and the position
        // comes from the result.
        ModuleItem lastMethods = items.get(items.size()-1);
        if ("CHECKOUT_PAYPAL_BUTTON_MODULE_IDENTIFIER".equals(lastMethods.moduleId)){
            PaypalButtonModel model = (PaypalButtonModel)lastMethods;
            PaypalButtonModel finalModel = result.getPaypalButtonModel();
            if(ReferenceCheckerHelper.isNotNull(finalModel)){
                finalModel.isEnabled = model.isEnabled;
                finalModel.isVisible = model.isVisible;
                finalModel.position = result.getPosition();
            }
        }
        return result;
    }

}
