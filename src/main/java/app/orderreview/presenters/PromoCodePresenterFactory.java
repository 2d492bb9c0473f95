package app.orderreview.presenters;

import bus.EventBus;
import presentation.ContentModel;
import presentation.FieldFilters;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PromoCodePresenter. Each of the four providers is read on every get call.
 */
public final class PromoCodePresenterFactory implements e_2<PromoCodePresenter> {
  private final j_2<EventBus> navigatorProvider;

  private final j_2<ContentModel> resolverProvider;

  private final j_2<FieldFilters> promoCodeFiltersProvider;

  /**
   * This provider is separate from promoCodeFiltersProvider, so the two fields can use different
   * filters even though both have the FieldFilters type.
   */
  private final j_2<FieldFilters> serialNumberFiltersProvider;

  private PromoCodePresenterFactory(
      j_2<EventBus> navigatorProvider,
      j_2<ContentModel> resolverProvider,
      j_2<FieldFilters> promoCodeFiltersProvider,
      j_2<FieldFilters> serialNumberFiltersProvider) {
    this.navigatorProvider = navigatorProvider;
    this.resolverProvider = resolverProvider;
    this.promoCodeFiltersProvider = promoCodeFiltersProvider;
    this.serialNumberFiltersProvider = serialNumberFiltersProvider;
  }

  @Override
  public PromoCodePresenter get() {
    return newInstance(
        navigatorProvider.get(),
        resolverProvider.get(),
        promoCodeFiltersProvider.get(),
        serialNumberFiltersProvider.get());
  }

  public static PromoCodePresenterFactory create(
      j_2<EventBus> navigatorProvider,
      j_2<ContentModel> resolverProvider,
      j_2<FieldFilters> promoCodeFiltersProvider,
      j_2<FieldFilters> serialNumberFiltersProvider) {
    return new PromoCodePresenterFactory(
        navigatorProvider, resolverProvider, promoCodeFiltersProvider, serialNumberFiltersProvider);
  }

  /**
   * Parameters are passed in the order the constructor declares them. Both filter arguments have
   * the same type, so swapping them would still compile.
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
