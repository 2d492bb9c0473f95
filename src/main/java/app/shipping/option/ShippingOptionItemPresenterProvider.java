/*
 * Builds ShippingOptionItemPresenter instances for the dependency graph. create() captures four
 * providers, for date formatting, the event bus, flavour text and price formatting. Each get()
 * resolves all four in constructor order and makes a new presenter through newInstance(), so
 * presenters are never reused by this factory. Presenters share dependency objects only when those
 * providers return the same instances.
 */
package app.shipping.option;

import com.evtetra.common.utils.price.PriceFormatter;

import m10.DateFormatting;
import org.greenrobot.eventbus.EventBus;
import app.banner.BannerData;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingOptionItemPresenterProvider implements Factory<ShippingOptionItemPresenter> {

    /**
     * Supplies the date formatter handed to the presenter as repository.
     */
    private final Provider<DateFormatting> repositoryProvider;

    /**
     * The bus the presenter posts selected options to.
     */
    private final Provider<EventBus> eventBusProvider;

    /**
     * Supplies the formatter that builds each row's flavour line.
     */
    private final Provider<BannerData> flavourFormatterProvider;

    /**
     * Supplies the formatter used when rendering option prices.
     */
    private final Provider<PriceFormatter> priceFormatterProvider;

    private ShippingOptionItemPresenterProvider(Provider<DateFormatting> repositoryProvider,
                                                Provider<EventBus> eventBusProvider,
                                                Provider<BannerData> flavourFormatterProvider,
                                                Provider<PriceFormatter> priceFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.flavourFormatterProvider = flavourFormatterProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    public static ShippingOptionItemPresenterProvider create(Provider<DateFormatting> repositoryProvider,
                                                            Provider<EventBus> eventBusProvider,
                                                            Provider<BannerData> flavourFormatterProvider,
                                                            Provider<PriceFormatter> priceFormatterProvider) {
        return new ShippingOptionItemPresenterProvider(repositoryProvider, eventBusProvider, flavourFormatterProvider, priceFormatterProvider);
    }

    /**
     * Argument order must match the presenter constructor, since the date and price formatters are
     * separate types passed positionally.
     */
    public static ShippingOptionItemPresenter newInstance(DateFormatting repository,
                                                          EventBus eventBus,
                                                          BannerData flavourFormatter,
                                                          PriceFormatter priceFormatter) {
        return new ShippingOptionItemPresenter(repository, eventBus, flavourFormatter, priceFormatter);
    }

    /**
     * Resolves every dependency each time, with nothing cached between calls.
     */
    @Override
    public ShippingOptionItemPresenter get() {
        return newInstance(repositoryProvider.get(), eventBusProvider.get(), flavourFormatterProvider.get(), priceFormatterProvider.get());
    }
}
