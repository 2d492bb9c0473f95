/*
 * Builds ShippingOptionSummaryPresenter instances for the dependency graph. create() stores four
 * providers, for date formatting, the event bus, flavour text and price formatting. Each get()
 * resolves them all and passes them in constructor order to newInstance(), which returns a new
 * presenter. This factory caches nothing, and any shared state comes from the providers returning
 * shared objects.
 */
package app.shipping.option;

import com.evtetra.common.utils.price.PriceFormatter;

import m10.DateFormatting;
import org.greenrobot.eventbus.EventBus;
import app.banner.BannerData;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryPresenterFactory implements Factory<ShippingOptionSummaryPresenter> {

    /**
     * Provides the date formatter that becomes the presenter's repository field.
     */
    private final Provider<DateFormatting> repositoryProvider;

    /**
     * Provides the bus used for option selection events.
     */
    private final Provider<EventBus> eventBusProvider;

    /**
     * Provides the formatter that builds each row's flavour line.
     */
    private final Provider<BannerData> flavourFormatterProvider;

    /**
     * Provides the formatter used for option prices in the compact view.
     */
    private final Provider<PriceFormatter> priceFormatterProvider;

    private SummaryPresenterFactory(Provider<DateFormatting> repositoryProvider,
                                    Provider<EventBus> eventBusProvider,
                                    Provider<BannerData> flavourFormatterProvider,
                                    Provider<PriceFormatter> priceFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.flavourFormatterProvider = flavourFormatterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    public static SummaryPresenterFactory create(Provider<DateFormatting> repositoryProvider,
                                                 Provider<EventBus> eventBusProvider,
                                                 Provider<BannerData> flavourFormatterProvider,
                                                 Provider<PriceFormatter> priceFormatterProvider) {
        return new SummaryPresenterFactory(repositoryProvider,
                eventBusProvider, flavourFormatterProvider, priceFormatterProvider);
    }

    /**
     * Positional arguments must match the ShippingOptionSummaryPresenter constructor order
     * exactly.
     */
    public static ShippingOptionSummaryPresenter newInstance(DateFormatting repository,
                                                             EventBus eventBus,
                                                             BannerData flavourFormatter,
                                                             PriceFormatter priceFormatter) {
        return new ShippingOptionSummaryPresenter(repository, eventBus, flavourFormatter, priceFormatter);
    }

    /**
     * All four providers are queried on every call.
     */
    @Override
    public ShippingOptionSummaryPresenter get() {
        return newInstance(repositoryProvider.get(), eventBusProvider.get(), flavourFormatterProvider.get(), priceFormatterProvider.get());
    }
}
