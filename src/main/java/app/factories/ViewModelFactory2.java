package app.factories;

import yq0.e_2;
import yq0.j_2;

public final class ViewModelFactory2 implements e_2<DeliveryDateRange2> {
  private final j_2<LinkFactory> useCase;

  private ViewModelFactory2(j_2<LinkFactory> useCase) {
    this.useCase = useCase;
  }

  @Override
  public DeliveryDateRange2 get() {
    // Passes the provider itself, not a resolved LinkFactory, so DeliveryDateRange2 decides when,
    // and how often, to resolve it.
    return newInstance(useCase);
  }

  public static ViewModelFactory2 create(j_2<LinkFactory> useCase) {
    return new ViewModelFactory2(useCase);
  }

  public static DeliveryDateRange2 newInstance(javax.inject.Provider<LinkFactory> useCase) {
    return new DeliveryDateRange2(useCase);
  }
}
