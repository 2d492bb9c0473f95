package app.shipping.option;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get wraps a newly provided summary presenter.
 */
public final class SummaryPresenterHolderFactory implements e_2<ShippingOptionSummaryPresenter.SummaryPresenterHolder> {

    private final j_2<ShippingOptionSummaryPresenter> presenterProvider;

    private SummaryPresenterHolderFactory(j_2<ShippingOptionSummaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Takes a provider so every binder receives its own presenter.
     */
    public static SummaryPresenterHolderFactory create(j_2<ShippingOptionSummaryPresenter> presenterProvider) {
        return new SummaryPresenterHolderFactory(presenterProvider);
    }

    public static ShippingOptionSummaryPresenter.SummaryPresenterHolder newInstance(ShippingOptionSummaryPresenter presenter) {
        return new ShippingOptionSummaryPresenter.SummaryPresenterHolder(presenter);
    }

    @Override
    public ShippingOptionSummaryPresenter.SummaryPresenterHolder get() {
        return newInstance(presenterProvider.get());
    }
}
