package app.injection;

import navigation.MoreInfoTab;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CustomerInfoFormBuilder;
import app.checkout.modules.FormDataSource;

/**
 * Injection factory for MoreInfoTab that resolves both of its dependencies on every get().
 */
public final class ItemsSupplierFactory implements dagger.internal.Factory<MoreInfoTab> {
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

  public static MoreInfoTab provide(ModuleRestorer<FormDataSource> itemsSupplier,
      CustomerInfoFormBuilder taxSupplier) {
    // Takes resolved instances, unlike factories here that pass a lazy provider.
    return new MoreInfoTab(itemsSupplier, taxSupplier);
  }

  @Override
  public MoreInfoTab get() {
    // Both providers are resolved each time, so each MoreInfoTab gets whatever instances they
    // return right then.
    return provide(itemsSupplier.get(), taxSupplier.get());
  }
}
