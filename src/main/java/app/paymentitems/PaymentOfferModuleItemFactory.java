package app.paymentitems;

import org.greenrobot.eventbus.EventBus;

import renriro.ImageResolver;

import app.banners.BannerData;

import app.credit.Eligibility;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a PaymentOfferModuleItem from four providers; each get() pulls every dependency again.
 */
public final class PaymentOfferModuleItemFactory implements e_2<PaymentOfferModuleItem> {
  private final j_2<EventBus> eventBusProvider;

  private final j_2<BannerData> offerFormatterProvider;

  private final j_2<ImageResolver> resolverProvider;

  private final j_2<Eligibility> eligibilityProvider;

  private PaymentOfferModuleItemFactory(j_2<EventBus> eventBusProvider,
      j_2<BannerData> offerFormatterProvider,
      j_2<ImageResolver> resolverProvider,
      j_2<Eligibility> eligibilityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.offerFormatterProvider = offerFormatterProvider;
    this.resolverProvider = resolverProvider;
    this.eligibilityProvider = eligibilityProvider;
  }

  public static PaymentOfferModuleItemFactory create(j_2<EventBus> eventBusProvider,
      j_2<BannerData> offerFormatterProvider,
      j_2<ImageResolver> resolverProvider,
      j_2<Eligibility> eligibilityProvider) {
    return new PaymentOfferModuleItemFactory(eventBusProvider, offerFormatterProvider, resolverProvider, eligibilityProvider);
  }

  /**
   * The formatter argument is a BannerData.
   */
  public static PaymentOfferModuleItem newInstance(EventBus eventBus,
      BannerData formatter, ImageResolver imageResolver,
      Eligibility eligibility) {
    return new PaymentOfferModuleItem(eventBus, formatter, imageResolver, eligibility);
  }

  @Override
  public PaymentOfferModuleItem get() {
    // Arguments go in constructor order: event bus, formatter, image resolver, eligibility.
    return newInstance(eventBusProvider.get(), offerFormatterProvider.get(), resolverProvider.get(), eligibilityProvider.get());
  }
}
