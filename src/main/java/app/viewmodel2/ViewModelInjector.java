package app.viewmodel2;

import androidx.lifecycle.SavedStateHandle;

import app.provider5.ViewModelHelper;

import branotix.ProductRecommendationsRepository;

import javax.inject.Provider;

/**
 * Fetches a fresh repository and helper from the providers on every get call. The SavedStateHandle value is
 * supplied per call by the caller.
 */
public final class ViewModelInjector {
  private final Provider<ProductRecommendationsRepository> viewModelProvider;
  private final Provider<ViewModelHelper> helperProvider;

  private ViewModelInjector(Provider<ProductRecommendationsRepository> viewModelProvider, Provider<ViewModelHelper> helperProvider) {
  
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  public static ViewModelInjector create(Provider<ProductRecommendationsRepository> viewModelProvider, Provider<ViewModelHelper> helperProvider) {
    return new ViewModelInjector(viewModelProvider, helperProvider);
  }

  public static AccountApiBuilder newInstance(ProductRecommendationsRepository viewModel, ViewModelHelper helper, SavedStateHandle saveState) {
    return new AccountApiBuilder(viewModel, helper, saveState);
  }

  /**
   * Builds a new AccountApiBuilder each time, with the given SavedStateHandle passed straight through.
   */
  public AccountApiBuilder get(SavedStateHandle saveState) {
    return newInstance(viewModelProvider.get(), helperProvider.get(), saveState);
  }
}
