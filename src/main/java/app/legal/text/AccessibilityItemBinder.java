/*
 * Module binder that fills a layout's header text with the clickable legal links. The presenter's
 * group index is forwarded so the link click events report which group was tapped.
 */
package app.legal.text;

import app.cart.emptycart.AccessibilityItemModulePresenter;
import app.checkout.ShoppingAccessibilityItem;

import com.evtetra.views.shoppingcart.customviews.AccessibilityItemModuleLayout;

import modules.ModuleBinder;

public class AccessibilityItemBinder
        implements ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter> {

    private final LegalLinksFormatter linkFormatter;

    public AccessibilityItemBinder(LegalLinksFormatter linkFormatter) {
        this.linkFormatter = linkFormatter;
    }

    @Override
    public void bind(AccessibilityItemModuleLayout layout, AccessibilityItemModulePresenter presenter) {

        // Read from the presenter's model at bind time. LegalLinksFormatter attaches it to the
        // terms and privacy click events.
        int groupIndex = presenter.model.groupIndex;
        linkFormatter.bindLegalLinks(layout.headerText, groupIndex);
    }
}
