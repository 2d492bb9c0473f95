/*
 * Wraps a ShippingOptionItemPresenter in a ShippingOptionItemPresenterHolder. Each get() asks the
 * provider for a presenter and returns a new holder around it. Whether holders share a presenter
 * depends only on that provider.
 */
package app.shipping.option;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingOptionItemPresenterFactory implements Factory<ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder> {

    private final Provider<ShippingOptionItemPresenter> presenterProvider;

    private ShippingOptionItemPresenterFactory(Provider<ShippingOptionItemPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static ShippingOptionItemPresenterFactory create(Provider<ShippingOptionItemPresenter> presenterProvider) {
        return new ShippingOptionItemPresenterFactory(presenterProvider);
    }

    /**
     * Builds a holder directly from a presenter, without a provider.
     */
    public static ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder newInstance(ShippingOptionItemPresenter presenter) {
        return new ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder(presenter);
    }

    @Override
    public ShippingOptionItemPresenter.ShippingOptionItemPresenterHolder get() {
        return newInstance(presenterProvider.get());
    }
}
