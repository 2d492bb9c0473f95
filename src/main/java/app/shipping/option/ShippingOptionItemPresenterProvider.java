package app.shipping.option;

import com.evtetra.common.utils.price.PriceFormatter;

import app.energy.EnergyClass;
import app.events.EventBus;
import app.banner.BannerData;
import yq0.e_2;
import yq0.j_2;

/**
 * Creates item presenters from four providers, resolving each dependency anew on every get.
 */
public final class ShippingOptionItemPresenterProvider implements e_2<ShippingOptionItemPresenter> {

    private final j_2<EnergyClass> repositoryProvider;

    private final j_2<EventBus> eventBusProvider;

    private final j_2<BannerData> flavourFormatterProvider;

    private final j_2<PriceFormatter> priceFormatterProvider;

    /**
     * Private; instances come only from create.
     */
    private ShippingOptionItemPresenterProvider(j_2<EnergyClass> repositoryProvider,
                                                j_2<EventBus> eventBusProvider,
                                                j_2<BannerData> flavourFormatterProvider,
                                                j_2<PriceFormatter> priceFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.flavourFormatterProvider = flavourFormatterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Argument order matches the presenter constructor and must stay in step with it.
     */
    public static ShippingOptionItemPresenterProvider create(j_2<EnergyClass> repositoryProvider,
                                                            j_2<EventBus> eventBusProvider,
                                                            j_2<BannerData> flavourFormatterProvider,
                                                            j_2<PriceFormatter> priceFormatterProvider) {
        return new ShippingOptionItemPresenterProvider(repositoryProvider, eventBusProvider, flavourFormatterProvider, priceFormatterProvider);
    }

    /**
     * Static path lets callers build a presenter from ready dependencies without providers.
     */
    public static ShippingOptionItemPresenter newInstance(EnergyClass repository,
                                                          EventBus eventBus,
                                                          BannerData flavourFormatter,
                                                          PriceFormatter priceFormatter) {
        return new ShippingOptionItemPresenter(repository, eventBus, flavourFormatter, priceFormatter);
    }

    @Override
    public ShippingOptionItemPresenter get() {
        // Each provider is queried per call, so whether dependencies are shared depends on those
        // providers.
        return newInstance(repositoryProvider.get(), eventBusProvider.get(), flavourFormatterProvider.get(), priceFormatterProvider.get());
    }
}
