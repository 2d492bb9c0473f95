/*
 * Dagger factory building an OmsItemReservationSoldOutModuleViewHolder from a ShoppingCartMediator
 * and an EventBus, each pulled from its own provider on every get, so each call yields a new
 * holder.
 */
package app.factory.mediator;

import com.evtetra.mediators.ShoppingCartMediator;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediatorPresenterFactory implements Factory<OmsItemReservationSoldOutModuleViewHolder> {

    private final Provider<ShoppingCartMediator> mediatorSource;

    /**
     * Supplies the EventBus that becomes the holder's second constructor argument.
     */
    private final Provider<EventBus> timerSource;

    private MediatorPresenterFactory(Provider<ShoppingCartMediator> mediatorSource,
            Provider<EventBus> timerSource) {
        this.mediatorSource = mediatorSource;
        this.timerSource = timerSource;
    }

    public static MediatorPresenterFactory create(
            Provider<ShoppingCartMediator> mediatorSource,
            Provider<EventBus> timerSource
    ) {
        return new MediatorPresenterFactory(mediatorSource, timerSource);
    }

    /**
     * Arguments go to the constructor in this order, mediator first and bus second.
     */
    public static OmsItemReservationSoldOutModuleViewHolder provide(ShoppingCartMediator mediatorSource,
            EventBus timerSource) {
        return new OmsItemReservationSoldOutModuleViewHolder(mediatorSource, timerSource);
    }

    @Override
    public OmsItemReservationSoldOutModuleViewHolder get() {
        return provide(mediatorSource.get(), timerSource.get());
    }

}
