/*
 * Supplies ForcedPasswordResetMediator instances to a Dagger graph from seventeen providers.
 * create wraps them in the factory, get resolves each one and passes the values in order to
 * newInstance, and newInstance hands them positionally to the ForcedPasswordResetMediator
 * constructor. No state is kept beyond the providers, so each get call resolves them afresh and
 * returns a new mediator.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import analytics.checkout.ForcedPasswordResetTracker;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.KeyboardManager;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import dialogs.MiscDialogArgs;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import passwordreset.ForcedPasswordResetScreenFactory;

import dialogs.PasswordResetDialogArgs;

import app.checkout.modules.ValidatorRegistry;

public final class SearchMediatorFactory implements Factory<ForcedPasswordResetMediator> {
  private final Provider<TitleUpdatable> viewStateStore;

  private final Provider<EventBus> sessionManager;

  private final Provider<AccountRepository> navigator;

  private final Provider<ListenerRegistry> contentManager;

  /**
   * A LifecycleOwner is resolved directly here, while viewLifecycleProvider supplies a
   * ViewLifecycleOwnerProvider. The mediator receives both as separate objects of different types.
   */
  private final Provider<LifecycleOwner> lifecycleRegistry;

  /**
   * Holds a ForcedPasswordResetScreenFactory provider. Like most fields in this class, its name
   * does not reflect its type, and Dagger wires it by type and position only.
   */
  private final Provider<ForcedPasswordResetScreenFactory> searchHistory;

  private final Provider<ValidatorRegistry> searchSuggestions;

  private final Provider<SnackBarPresenter> productRepository;

  private final Provider<KeyboardManager> keyboardManager;

  private final Provider<Navigator2> searchInteractor;

  /**
   * MiscDialogArgs here and PasswordResetDialogArgs in stockRepository are distinct types, so the
   * compiler rejects swapping them between their slots.
   */
  private final Provider<MiscDialogArgs> routeHelper;

  private final Provider<Bundle> savedState;

  private final Provider<QvcViewModelProvider> viewModelProvider;

  private final Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider;

  private final Provider<TrackingPayload> bannerRepository;

  private final Provider<PasswordResetDialogArgs> stockRepository;

  private final Provider<ForcedPasswordResetTracker> cartHelper;

  /**
   * Private, so create is the only entry point. The providers are stored without being called, so
   * no dependency is resolved until get runs.
   */
  private SearchMediatorFactory(Provider<TitleUpdatable> viewStateStore,
      Provider<EventBus> sessionManager, Provider<AccountRepository> navigator,
      Provider<ListenerRegistry> contentManager, Provider<LifecycleOwner> lifecycleRegistry,
      Provider<ForcedPasswordResetScreenFactory> searchHistory, Provider<ValidatorRegistry> searchSuggestions,
      Provider<SnackBarPresenter> productRepository,
      Provider<KeyboardManager> keyboardManager, Provider<Navigator2> searchInteractor,
      Provider<MiscDialogArgs> routeHelper, Provider<Bundle> savedState,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
      Provider<TrackingPayload> bannerRepository, Provider<PasswordResetDialogArgs> stockRepository,
      Provider<ForcedPasswordResetTracker> cartHelper) {
    // Each assignment mirrors its parameter. Since every field is final, leaving one out fails
    // compilation, but crossing two fields of the same type would not.
    this.viewStateStore = viewStateStore;
    this.sessionManager = sessionManager;
    this.navigator = navigator;
    this.contentManager = contentManager;
    this.lifecycleRegistry = lifecycleRegistry;
    this.searchHistory = searchHistory;
    this.searchSuggestions = searchSuggestions;
    this.productRepository = productRepository;
    this.keyboardManager = keyboardManager;
    this.searchInteractor = searchInteractor;
    this.routeHelper = routeHelper;
    this.savedState = savedState;
    this.viewModelProvider = viewModelProvider;
    this.viewLifecycleProvider = viewLifecycleProvider;
    this.bannerRepository = bannerRepository;
    this.stockRepository = stockRepository;
    this.cartHelper = cartHelper;
  }

  @Override
  public ForcedPasswordResetMediator get() {
    // Resolves the seventeen providers left to right in constructor order, then delegates to
    // newInstance. A provider that throws ends the call before any mediator exists, and resolved
    // values, null included, pass on without checks.
    return newInstance(viewStateStore.get(), sessionManager.get(), navigator.get(), contentManager.get(), lifecycleRegistry.get(), searchHistory.get(), searchSuggestions.get(), productRepository.get(), keyboardManager.get(), searchInteractor.get(), routeHelper.get(), savedState.get(), viewModelProvider.get(), viewLifecycleProvider.get(), bannerRepository.get(), stockRepository.get(), cartHelper.get());
  }

  /**
   * Takes the providers in exactly the constructor's order and only wraps them. Call get on the
   * result to obtain a mediator.
   */
  public static SearchMediatorFactory create(Provider<TitleUpdatable> viewStateStore,
      Provider<EventBus> sessionManager, Provider<AccountRepository> navigator,
      Provider<ListenerRegistry> contentManager, Provider<LifecycleOwner> lifecycleRegistry,
      Provider<ForcedPasswordResetScreenFactory> searchHistory, Provider<ValidatorRegistry> searchSuggestions,
      Provider<SnackBarPresenter> productRepository,
      Provider<KeyboardManager> keyboardManager, Provider<Navigator2> searchInteractor,
      Provider<MiscDialogArgs> routeHelper, Provider<Bundle> savedState,
      Provider<QvcViewModelProvider> viewModelProvider,
      Provider<ViewLifecycleOwnerProvider> viewLifecycleProvider,
      Provider<TrackingPayload> bannerRepository, Provider<PasswordResetDialogArgs> stockRepository,
      Provider<ForcedPasswordResetTracker> cartHelper) {
    return new SearchMediatorFactory(viewStateStore, sessionManager, navigator, contentManager, lifecycleRegistry, searchHistory, searchSuggestions, productRepository, keyboardManager, searchInteractor, routeHelper, savedState, viewModelProvider, viewLifecycleProvider, bannerRepository, stockRepository, cartHelper);
  }

  /**
   * Builds the mediator from values already in hand, bypassing the providers. Its parameter order
   * must stay identical to the ForcedPasswordResetMediator constructor, since arguments are
   * matched by position.
   */
  public static ForcedPasswordResetMediator newInstance(TitleUpdatable viewStateStore,
      EventBus sessionManager, AccountRepository navigator, ListenerRegistry contentManager,
      LifecycleOwner lifecycleRegistry, ForcedPasswordResetScreenFactory searchHistory,
      ValidatorRegistry searchSuggestions, SnackBarPresenter productRepository,
      KeyboardManager keyboardManager, Navigator2 searchInteractor, MiscDialogArgs routeHelper,
      Bundle savedState, QvcViewModelProvider viewModelProvider,
      ViewLifecycleOwnerProvider viewLifecycleProvider, TrackingPayload bannerRepository,
      PasswordResetDialogArgs stockRepository, ForcedPasswordResetTracker cartHelper) {
    // Allocates a new mediator on every call, and nothing is cached.
    return new ForcedPasswordResetMediator(viewStateStore, sessionManager, navigator, contentManager, lifecycleRegistry, searchHistory, searchSuggestions, productRepository, keyboardManager, searchInteractor, routeHelper, savedState, viewModelProvider, viewLifecycleProvider, bannerRepository, stockRepository, cartHelper);
  }
}
