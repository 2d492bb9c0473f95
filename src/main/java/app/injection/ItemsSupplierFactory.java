package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CustomerInfoFormBuilder;
import app.checkout.modules.FormDataSource;

/**
 * Injection factory for MoreInfoTab that resolves both of its dependencies on every get().
 */
public final class ItemsSupplierFactory implements yq0.e_2<MoreInfoTab> {
  private final yq0.j_2<ModuleRestorer<FormDataSource>> itemsSupplier;

  private final yq0.j_2<CustomerInfoFormBuilder> taxSupplier;

  private ItemsSupplierFactory(yq0.j_2<ModuleRestorer<FormDataSource>> itemsSupplier,
      yq0.j_2<CustomerInfoFormBuilder> taxSupplier) {
    this.itemsSupplier = itemsSupplier;
    this.taxSupplier = taxSupplier;
  }

  public static ItemsSupplierFactory create(
      yq0.j_2<ModuleRestorer<FormDataSource>> itemsSupplier,
      yq0.j_2<CustomerInfoFormBuilder> taxSupplier) {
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
