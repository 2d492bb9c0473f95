/*
 * Supplies a SnackBarPresenter by asking a PriceAdapterModule instance to adapt a
 * SnackbarNotifier. Since adapt returns its argument, the presenter is the notifier itself.
 */
package app.di;

import ui.SnackBarPresenter;
import app.checkout9.SnackbarNotifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PriceAdapterFactory implements Factory<SnackBarPresenter> {
  /**
   * Held directly because adapt is an instance method on the module.
   */
  private final PriceAdapterModule adapter;

  private final Provider<SnackbarNotifier> sourceProvider;

  private PriceAdapterFactory(PriceAdapterModule adapter,
      Provider<SnackbarNotifier> sourceProvider) {
    this.adapter = adapter;
    this.sourceProvider = sourceProvider;
  }

  public static PriceAdapterFactory create(PriceAdapterModule adapter,
      Provider<SnackbarNotifier> sourceProvider) {
    return new PriceAdapterFactory(adapter, sourceProvider);
  }

  public static SnackBarPresenter providePriceAdapter(PriceAdapterModule instance,
      SnackbarNotifier anotherSource) {
    // A null from adapt throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.adapt(anotherSource));
  }

  @Override
  public SnackBarPresenter get() {
    return providePriceAdapter(adapter, sourceProvider.get());
  }
}
