/*
 * Wraps a ShippingOptionInformationPresenter in its view-binder holder. Each get() pulls a
 * presenter from the provider and wraps it in a new holder. Holders therefore share a presenter
 * only if that provider returns the same instance.
 */
package app.shipping.option;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InformationPresenterHolderFactory implements Factory<ShippingOptionInformationPresenter.InformationPresenterHolder> {

    private final Provider<ShippingOptionInformationPresenter> presenterProvider;

    private InformationPresenterHolderFactory(Provider<ShippingOptionInformationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static InformationPresenterHolderFactory create(Provider<ShippingOptionInformationPresenter> presenterProvider) {
        return new InformationPresenterHolderFactory(presenterProvider);
    }

    /**
     * The presenter is passed to the holder's BaseViewBinder superclass unchanged.
     */
    public static ShippingOptionInformationPresenter.InformationPresenterHolder newInstance(ShippingOptionInformationPresenter presenter) {
        return new ShippingOptionInformationPresenter.InformationPresenterHolder(presenter);
    }

    @Override
    public ShippingOptionInformationPresenter.InformationPresenterHolder get() {
        return newInstance(presenterProvider.get());
    }
}
