/*
 * Supplies PaymentOfferModuleItem instances from four providers: an event bus, a BannerData
 * formatter, an ImageResolver and an Eligibility check. Each get() pulls a value from every
 * provider and builds a new item. newInstance() does the same with values the caller passes in,
 * and create() only stores the providers.
 */
package app.paymentitems;

import org.greenrobot.eventbus.EventBus;

import renriro.ImageResolver;

import app.banner.BannerData;

import app.credit.Eligibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentOfferModuleItemFactory implements Factory<PaymentOfferModuleItem> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BannerData> offerFormatterProvider;

  private final Provider<ImageResolver> resolverProvider;

  private final Provider<Eligibility> eligibilityProvider;

  /**
   * Private, so create() is the entry point. The providers are only stored here, and none is
   * queried until get() runs.
   */
  private PaymentOfferModuleItemFactory(Provider<EventBus> eventBusProvider,
      Provider<BannerData> offerFormatterProvider,
      Provider<ImageResolver> resolverProvider,
      Provider<Eligibility> eligibilityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.offerFormatterProvider = offerFormatterProvider;
    this.resolverProvider = resolverProvider;
    this.eligibilityProvider = eligibilityProvider;
  }

  public static PaymentOfferModuleItemFactory create(Provider<EventBus> eventBusProvider,
      Provider<BannerData> offerFormatterProvider,
      Provider<ImageResolver> resolverProvider,
      Provider<Eligibility> eligibilityProvider) {
    return new PaymentOfferModuleItemFactory(eventBusProvider, offerFormatterProvider, resolverProvider, eligibilityProvider);
  }

  public static PaymentOfferModuleItem newInstance(EventBus eventBus,
      BannerData formatter, ImageResolver imageResolver,
      Eligibility eligibility) {
    return new PaymentOfferModuleItem(eventBus, formatter, imageResolver, eligibility);
  }

  @Override
  public PaymentOfferModuleItem get() {
    // Arguments follow the PaymentOfferModuleItem constructor's order: event bus, formatter, image
    // resolver, eligibility.
    return newInstance(eventBusProvider.get(), offerFormatterProvider.get(), resolverProvider.get(), eligibilityProvider.get());
  }
}
