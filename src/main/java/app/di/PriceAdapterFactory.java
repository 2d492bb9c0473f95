package app.di;

import presentation.SnackBarPresenter;
import app.checkout9.SnackbarNotifier;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies SnackBarPresenter by passing the notifier through PriceAdapterModule.adapt.
 */
public final class PriceAdapterFactory implements e_2<SnackBarPresenter> {
  private final PriceAdapterModule adapter;

  private final j_2<SnackbarNotifier> sourceProvider;

  private PriceAdapterFactory(PriceAdapterModule adapter,
      j_2<SnackbarNotifier> sourceProvider) {
    this.adapter = adapter;
    this.sourceProvider = sourceProvider;
  }

  public static PriceAdapterFactory create(PriceAdapterModule adapter,
      j_2<SnackbarNotifier> sourceProvider) {
    return new PriceAdapterFactory(adapter, sourceProvider);
  }

  /**
   * The module instance is needed because adapt is an instance method.
   */
  public static SnackBarPresenter providePriceAdapter(PriceAdapterModule instance,
      SnackbarNotifier anotherSource) {
    return i_2.d(instance.adapt(anotherSource));
  }

  @Override
  public SnackBarPresenter get() {
    return providePriceAdapter(adapter, sourceProvider.get());
  }
}
