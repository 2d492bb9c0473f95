/*
 * Assembles ShippingOptionPresenter instances for injection from four providers: DateFormatting,
 * EventBus, BannerData and PriceFormatter. create stores the providers, and each get resolves all
 * four and passes them to provideMessage, which constructs a new presenter.
 */
package app.pricing.factory;

import com.evtetra.common.utils.price.PriceFormatter;

import org.greenrobot.eventbus.EventBus;

import m10.DateFormatting;

import app.banner.BannerData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceMessageFactory implements Factory<ShippingOptionPresenter> {
  private final Provider<DateFormatting> session;

  private final Provider<EventBus> priceSource;

  private final Provider<BannerData> currency;

  private final Provider<PriceFormatter> formatter;

  private PriceMessageFactory(Provider<DateFormatting> session, Provider<EventBus> priceSource,
      Provider<BannerData> currency, Provider<PriceFormatter> formatter) {
    this.session = session;
    this.priceSource = priceSource;
    this.currency = currency;
    this.formatter = formatter;
  }

  @Override public ShippingOptionPresenter get() {
    // The argument order must match the constructor call in provideMessage: session, priceSource,
    // currency, formatter.
    return provideMessage(session.get(), priceSource.get(), currency.get(), formatter.get());
  }

  public static PriceMessageFactory create(Provider<DateFormatting> session,
      Provider<EventBus> priceSource, Provider<BannerData> currency,
      Provider<PriceFormatter> formatter) {
    return new PriceMessageFactory(session, priceSource, currency, formatter);
  }

  /**
   * Takes already resolved values and adds no checks, so null arguments reach the constructor as
   * they are.
   */
  public static ShippingOptionPresenter provideMessage(DateFormatting session, EventBus priceSource,
      BannerData currency, PriceFormatter formatter) {
    return new ShippingOptionPresenter(session, priceSource, currency, formatter);
  }
}
