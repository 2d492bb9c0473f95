package app.shipping.option;

import com.evtetra.common.utils.price.PriceFormatter;

import app.energy.EnergyClass;
import app.events.EventBus;
import app.banner.BannerData;
import yq0.e_2;
import yq0.j_2;

/**
 * Creates summary presenters, querying each of the four providers anew on every get.
 */
public final class SummaryPresenterFactory implements e_2<ShippingOptionSummaryPresenter> {

    private final j_2<EnergyClass> repositoryProvider;

    private final j_2<EventBus> eventBusProvider;

    private final j_2<BannerData> flavourFormatterProvider;

    private final j_2<PriceFormatter> priceFormatterProvider;

    /**
     * Private; construction goes through create.
     */
    private SummaryPresenterFactory(j_2<EnergyClass> repositoryProvider,
                                    j_2<EventBus> eventBusProvider,
                                    j_2<BannerData> flavourFormatterProvider,
                                    j_2<PriceFormatter> priceFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.flavourFormatterProvider = flavourFormatterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    /**
     * Parameter order mirrors the presenter constructor; keep both aligned when adding a
     * dependency.
     */
    public static SummaryPresenterFactory create(j_2<EnergyClass> repositoryProvider,
                                                 j_2<EventBus> eventBusProvider,
                                                 j_2<BannerData> flavourFormatterProvider,
                                                 j_2<PriceFormatter> priceFormatterProvider) {
        return new SummaryPresenterFactory(repositoryProvider,
                eventBusProvider, flavourFormatterProvider, priceFormatterProvider);
    }

    /**
     * Builds a presenter from already resolved dependencies.
     */
    public static ShippingOptionSummaryPresenter newInstance(EnergyClass repository,
                                                             EventBus eventBus,
                                                             BannerData flavourFormatter,
                                                             PriceFormatter priceFormatter) {
        return new ShippingOptionSummaryPresenter(repository, eventBus, flavourFormatter, priceFormatter);
    }

    @Override
    public ShippingOptionSummaryPresenter get() {
        // Each dependency is resolved per call; sharing is up to the providers.
        return newInstance(repositoryProvider.get(), eventBusProvider.get(), flavourFormatterProvider.get(), priceFormatterProvider.get());
    }
}
