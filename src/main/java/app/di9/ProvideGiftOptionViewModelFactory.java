/*
 * Supplies GiftOptionViewModel typed as ViewModel. It passes the stored provider to
 * ViewModelBindings.giftOptionViewModel, which pulls the instance, and rejects a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.GiftOptionViewModel;

public final class ProvideGiftOptionViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<GiftOptionViewModel> modelProvider;

  private ProvideGiftOptionViewModelFactory(dagger.internal.Provider<GiftOptionViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider is forwarded unresolved, so whether the instance is fresh or shared depends on
    // that provider's scope.
    return provide(modelProvider);
  }

  public static ProvideGiftOptionViewModelFactory create(dagger.internal.Provider<GiftOptionViewModel> modelProvider) {
    return new ProvideGiftOptionViewModelFactory(modelProvider);
  }

  public static ViewModel provide(javax.inject.Provider<GiftOptionViewModel> modelProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        ViewModelBindings.giftOptionViewModel(modelProvider));
  }
}
