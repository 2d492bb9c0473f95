package app.viewmodel2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.provider5.ViewModelHelper;

import branotix.ProductRecommendationsRepository;

/**
 * The view model that ViewModelInjector builds (and AssistedViewModelFactory hands out) per saved
 * state. It only holds what the injector passes; no caller reads anything from it yet.
 */
public class AccountApiBuilder extends ViewModel {
  private final ProductRecommendationsRepository repository;
  private final ViewModelHelper helper;
  private final SavedStateHandle saveState;

  public AccountApiBuilder(ProductRecommendationsRepository repository, ViewModelHelper helper, SavedStateHandle saveState) {
    this.repository = repository;
    this.helper = helper;
    this.saveState = saveState;
  }
}
