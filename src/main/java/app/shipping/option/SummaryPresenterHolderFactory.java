/*
 * Wraps a ShippingOptionSummaryPresenter in a SummaryPresenterHolder. Each get() pulls a presenter
 * from the provider and returns a new holder around it, so presenter sharing is decided only by
 * that provider.
 */
package app.shipping.option;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryPresenterHolderFactory implements Factory<ShippingOptionSummaryPresenter.SummaryPresenterHolder> {

    private final Provider<ShippingOptionSummaryPresenter> presenterProvider;

    private SummaryPresenterHolderFactory(Provider<ShippingOptionSummaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static SummaryPresenterHolderFactory create(Provider<ShippingOptionSummaryPresenter> presenterProvider) {
        return new SummaryPresenterHolderFactory(presenterProvider);
    }

    /**
     * Builds a holder directly from an existing presenter, without a provider.
     */
    public static ShippingOptionSummaryPresenter.SummaryPresenterHolder newInstance(ShippingOptionSummaryPresenter presenter) {
        return new ShippingOptionSummaryPresenter.SummaryPresenterHolder(presenter);
    }

    @Override
    public ShippingOptionSummaryPresenter.SummaryPresenterHolder get() {
        return newInstance(presenterProvider.get());
    }
}
