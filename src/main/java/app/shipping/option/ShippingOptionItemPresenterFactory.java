package app.shipping.option;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a binder around a newly provided presenter on each get.
 */
public final class ShippingOptionItemPresenterFactory implements e_2<ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder> {

    private final j_2<ShippingOptionItemPresenter> presenterProvider;

    private ShippingOptionItemPresenterFactory(j_2<ShippingOptionItemPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Takes a provider rather than a presenter so each binder gets its own instance.
     */
    public static ShippingOptionItemPresenterFactory create(j_2<ShippingOptionItemPresenter> presenterProvider) {
        return new ShippingOptionItemPresenterFactory(presenterProvider);
    }

    public static ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder newInstance(ShippingOptionItemPresenter presenter) {
        return new ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder(presenter);
    }

    @Override
    public ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder get() {
        // One presenter per binder, never shared between rows.
        return newInstance(presenterProvider.get());
    }
}
