package app.injection;


import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CustomerInfoFormBuilder;
import app.checkout.modules.FormDataSource;

/**
 * Injection factory for CreateAccountDataSourceProviderImpl that resolves both of its dependencies on every get().
 */
public final class ItemsSupplierFactory implements dagger.internal.Factory<CreateAccountDataSourceProviderImpl> {
  private final dagger.internal.Provider<ModuleRestorer<FormDataSource>> itemsSupplier;

  private final dagger.internal.Provider<CustomerInfoFormBuilder> taxSupplier;

  private ItemsSupplierFactory(dagger.internal.Provider<ModuleRestorer<FormDataSource>> itemsSupplier,
      dagger.internal.Provider<CustomerInfoFormBuilder> taxSupplier) {
    this.itemsSupplier = itemsSupplier;
    this.taxSupplier = taxSupplier;
  }

  public static ItemsSupplierFactory create(
      dagger.internal.Provider<ModuleRestorer<FormDataSource>> itemsSupplier,
      dagger.internal.Provider<CustomerInfoFormBuilder> taxSupplier) {
    return new ItemsSupplierFactory(itemsSupplier, taxSupplier);
  }

  public static CreateAccountDataSourceProviderImpl provide(ModuleRestorer<FormDataSource> itemsSupplier,
      CustomerInfoFormBuilder taxSupplier) {
    // Takes resolved instances, unlike factories here that pass a lazy provider.
    return new CreateAccountDataSourceProviderImpl(itemsSupplier, taxSupplier);
  }

  @Override
  public CreateAccountDataSourceProviderImpl get() {
    // Both providers are resolved each time, so each CreateAccountDataSourceProviderImpl gets whatever instances they
    // return right then.
    return provide(itemsSupplier.get(), taxSupplier.get());
  }
}
