/*
 * Binds a CheckoutPromotionalItem to its layout and can make it open an information web page. On
 * layout ready it reads a URL setting and tells the layout the model's position and whether that
 * URL has non-blank text. Only for a non-blank URL does it install a click delegate that opens the
 * page through the navigator. onViewCreated clears that delegate.
 */
package app.cart.emptycart;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.shoppingcart.customviews.PromotionalModuleLayout;

import app.module.BaseModelView;
import app.checkout.CheckoutPromotionalItem;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import navigation.Navigator2;

public class PromotionalModulePresenter
    extends BaseModelView<PromotionalModuleLayout, CheckoutPromotionalItem> {
    private final Navigator2 navigator;
    private final SettingsRegistry settings;

    public PromotionalModulePresenter(Navigator2 navigator, SettingsRegistry settings) {
        this.navigator = navigator;
        this.settings = settings;
    }

    private void openInfoPage(String url, String title) {
        navigator.showWebpage(url, title);
    }

    @Override
    public void onLayoutReady(PromotionalModuleLayout layout, int widthMeasureSpec, long v) {
        super.onLayoutReady(layout, widthMeasureSpec, v);
        // The same string decides both the promo text variant and whether a click delegate is set,
        // so the two agree.
        String promoInfoUrl = settings.getString("add-a-line-information-url-cart");
        layout.setPromoText(model.position, ReferenceCheckerHelper.hasNonBlankText(promoInfoUrl));
        String title = layout.getContext().getString(ResourceIds.promoInfoTitle);

        if (ReferenceCheckerHelper.hasNonBlankText(promoInfoUrl)) {
            // The lambda captures the URL and title read during this bind, so a later settings
            // change takes effect only on the next bind.
            layout.promoClickDelegate = () -> openInfoPage(promoInfoUrl, title);
        }
    }

    @Override
    public void onViewCreated(PromotionalModuleLayout view) {
        super.onViewCreated(view);
        view.promoClickDelegate = null;
    }

    @Override
    public int getLayoutId() {
        return StringIds.promotionalModule;
    }

    public static class PromotionalHolder extends BaseViewBinder<PromotionalModulePresenter, CheckoutPromotionalItem> {
        public PromotionalHolder(PromotionalModulePresenter presenter) {
            super(presenter);
        }
    }
}
