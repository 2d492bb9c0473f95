package app.di;

import app.checkout.di.CheckoutStateRestorer;
import app.checkout.di.ModuleRestorer;
import app.checkout.modules.RegistrationFormBuilder;
import app.checkout.modules.YourInformationDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the registration module restorer; the data provider is passed through unresolved while
 * the restorer argument is resolved now.
 */
public final class ProductFilterFactory implements Factory<ModuleRestorer<YourInformationDataSource>> {
  private final Provider<RegistrationFormBuilder> dataProvider;

  private final Provider<CheckoutStateRestorer> paramsProvider;

  private ProductFilterFactory(Provider<RegistrationFormBuilder> dataProvider,
      Provider<CheckoutStateRestorer> paramsProvider) {
    this.dataProvider = dataProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ModuleRestorer<YourInformationDataSource> get() {
    // the builder provider itself is handed on, not its value
    return provideProductFilter(dataProvider, paramsProvider.get());
  }

  public static ProductFilterFactory create(Provider<RegistrationFormBuilder> dataProvider,
      Provider<CheckoutStateRestorer> paramsProvider) {
    return new ProductFilterFactory(dataProvider, paramsProvider);
  }

  /**
   * The first parameter is declared as javax.inject.Provider while the field holds dagger.internal.Provider;
   * that compiles only if the injection Provider type satisfies javax.inject.Provider.
   */
  public static ModuleRestorer<YourInformationDataSource> provideProductFilter(
      javax.inject.Provider<RegistrationFormBuilder> dataProvider, CheckoutStateRestorer paramsProvider) {
    return Preconditions.checkNotNull(BindingsModule.provideProductFilter(dataProvider, paramsProvider));
  }
}
