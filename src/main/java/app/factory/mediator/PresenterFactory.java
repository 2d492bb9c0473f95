package app.factory.mediator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that wraps the provided OmsItemReservationSoldOutModuleViewHolder in its
 * Presenter.
 */
public final class PresenterFactory implements Factory<OmsItemReservationSoldOutModuleViewHolder.Presenter> {

    private final Provider<OmsItemReservationSoldOutModuleViewHolder> source;

    private PresenterFactory(Provider<OmsItemReservationSoldOutModuleViewHolder> source) {
        this.source = source;
    }

    public static PresenterFactory create(
            Provider<OmsItemReservationSoldOutModuleViewHolder> source) {
        return new PresenterFactory(source);
    }

    public static OmsItemReservationSoldOutModuleViewHolder.Presenter newInstance(OmsItemReservationSoldOutModuleViewHolder instance) {
        return new OmsItemReservationSoldOutModuleViewHolder.Presenter(instance);
    }


    @Override
    public OmsItemReservationSoldOutModuleViewHolder.Presenter get() {
        // The view holder is taken from its provider each time and a new presenter wraps it.
        return newInstance(source.get());
    }
}
