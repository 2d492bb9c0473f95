/*
 * Supplies DeliveryHeaderSectionFactory instances in the Dagger factory style. create wraps a
 * provider of HeaderSectionDelegate, and each get call pulls a delegate from it and builds a new
 * factory through newPresenter. newPresenter can also be called directly by code that already
 * holds a delegate.
 */
package checkout.modules;

import app.module3.HeaderSectionDelegate;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemPresenterFactory implements Factory<DeliveryHeaderSectionModel.DeliveryHeaderSectionFactory> {
    private final Provider<HeaderSectionDelegate> provider;

    private ItemPresenterFactory(Provider<HeaderSectionDelegate> provider) {
        this.provider = provider;
    }

    public static ItemPresenterFactory create(Provider<HeaderSectionDelegate> provider) {
        return new ItemPresenterFactory(provider);
    }

    public static DeliveryHeaderSectionModel.DeliveryHeaderSectionFactory newPresenter(HeaderSectionDelegate presenter) {
        return new DeliveryHeaderSectionModel.DeliveryHeaderSectionFactory(presenter);
    }

    @Override
    public DeliveryHeaderSectionModel.DeliveryHeaderSectionFactory get() {
        return newPresenter(provider.get());
    }
}
