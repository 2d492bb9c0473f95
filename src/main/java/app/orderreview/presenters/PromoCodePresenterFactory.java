/*
 * Builds PromoCodePresenter instances from four providers: the event bus, the button state
 * resolver, and two FieldFilters providers, one for the promo code field and one for the serial
 * number field.
 */
package app.orderreview.presenters;

import org.greenrobot.eventbus.EventBus;
import presentation.ContentModel;
import presentation.FieldFilters;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodePresenterFactory implements Factory<PromoCodePresenter> {
  private final Provider<EventBus> navigatorProvider;

  private final Provider<ContentModel> resolverProvider;

  private final Provider<FieldFilters> promoCodeFiltersProvider;

  /**
   * Has the same type as promoCodeFiltersProvider, so only its position tells the two apart.
   */
  private final Provider<FieldFilters> serialNumberFiltersProvider;

  private PromoCodePresenterFactory(
      Provider<EventBus> navigatorProvider,
      Provider<ContentModel> resolverProvider,
      Provider<FieldFilters> promoCodeFiltersProvider,
      Provider<FieldFilters> serialNumberFiltersProvider) {
    this.navigatorProvider = navigatorProvider;
    this.resolverProvider = resolverProvider;
    this.promoCodeFiltersProvider = promoCodeFiltersProvider;
    this.serialNumberFiltersProvider = serialNumberFiltersProvider;
  }

  @Override
  public PromoCodePresenter get() {
    // All four providers are asked on each call, and each call returns a new presenter.
    return newInstance(
        navigatorProvider.get(),
        resolverProvider.get(),
        promoCodeFiltersProvider.get(),
        serialNumberFiltersProvider.get());
  }

  public static PromoCodePresenterFactory create(
      Provider<EventBus> navigatorProvider,
      Provider<ContentModel> resolverProvider,
      Provider<FieldFilters> promoCodeFiltersProvider,
      Provider<FieldFilters> serialNumberFiltersProvider) {
    return new PromoCodePresenterFactory(
        navigatorProvider, resolverProvider, promoCodeFiltersProvider, serialNumberFiltersProvider);
  }

  /**
   * The third argument filters the promo code field and the fourth the serial number field;
   * swapping them still compiles.
   */
  public static PromoCodePresenter newInstance(
      EventBus navigator,
      ContentModel buttonStateResolver,
      FieldFilters promoCodeFilters,
      FieldFilters serialNumberFilters) {
    return new PromoCodePresenter(
        navigator, buttonStateResolver, promoCodeFilters, serialNumberFilters);
  }
}
