package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory2 implements Factory<DeliveryDateRange2> {
  private final Provider<LinkFactory> useCase;

  private ViewModelFactory2(Provider<LinkFactory> useCase) {
    this.useCase = useCase;
  }

  @Override
  public DeliveryDateRange2 get() {
    // Passes the provider itself, not a resolved LinkFactory, so DeliveryDateRange2 decides when,
    // and how often, to resolve it.
    return newInstance(useCase);
  }

  public static ViewModelFactory2 create(Provider<LinkFactory> useCase) {
    return new ViewModelFactory2(useCase);
  }

  public static DeliveryDateRange2 newInstance(javax.inject.Provider<LinkFactory> useCase) {
    return new DeliveryDateRange2(useCase);
  }
}
