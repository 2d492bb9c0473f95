package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.GiftOptionViewModel;

/**
 * Binds the gift option view model as a plain ViewModel.
 */
public final class ViewModelFactory2 implements yq0.e_2<ViewModel> {
  private final yq0.j_2<GiftOptionViewModel> modelProvider;

  private ViewModelFactory2(yq0.j_2<GiftOptionViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The provider itself is passed, not its value, so the view model is only created when
    // ViewModelBindings calls get().
    return provide(modelProvider);
  }

  public static ViewModelFactory2 create(yq0.j_2<GiftOptionViewModel> modelProvider) {
    return new ViewModelFactory2(modelProvider);
  }

  public static ViewModel provide(javax.inject.Provider<GiftOptionViewModel> modelProvider) {
    return yq0.i_2.d(
        ViewModelBindings.viewModel(modelProvider));
  }
}
