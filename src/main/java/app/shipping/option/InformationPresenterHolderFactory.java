package app.shipping.option;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get wraps a freshly provided presenter, so binders never share one.
 */
public final class InformationPresenterHolderFactory implements e_2<ShippingOptionInformationPresenter.InformationPresenterHolder> {

    private final j_2<ShippingOptionInformationPresenter> presenterProvider;

    private InformationPresenterHolderFactory(j_2<ShippingOptionInformationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Takes the provider, not an instance, so presenters are resolved per binder.
     */
    public static InformationPresenterHolderFactory create(j_2<ShippingOptionInformationPresenter> presenterProvider) {
        return new InformationPresenterHolderFactory(presenterProvider);
    }

    public static ShippingOptionInformationPresenter.InformationPresenterHolder newInstance(ShippingOptionInformationPresenter presenter) {
        return new ShippingOptionInformationPresenter.InformationPresenterHolder(presenter);
    }

    @Override
    public ShippingOptionInformationPresenter.InformationPresenterHolder get() {
        return newInstance(presenterProvider.get());
    }
}
