/*
 * Supplies QsfOffersMediator instances to a Dagger graph from thirteen providers. create stores
 * them, get resolves each one in constructor order and passes the values to newInstance, which
 * calls the QsfOffersMediator constructor positionally. The factory holds only the providers, so
 * each get call resolves them again and allocates a new mediator.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import financing.QsfState;

import app.checkout5.AppSettings2;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.storages.Storage;

import core.IdGenerator;
import navigation.Navigator2;
import ui.TitleUpdatable;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import qsf.QsfTermsAccepted;

import app.storage2.ReferenceFlagCache;

import cart.CartLauncher;

public final class ReviewMediatorFactory implements Factory<QsfOffersMediator> {
  private final Provider<TitleUpdatable> reviewRepository;

  private final Provider<EventBus> sessionManager;

  private final Provider<IdGenerator> imageRepository;

  private final Provider<AccountRepository> navigator;

  private final Provider<ListenerRegistry> contentManager;

  private final Provider<LifecycleOwner> lifecycleRegistry;

  /**
   * Field names here do not follow the held types, as with this AppSettings2 and the
   * ReferenceFlagCache below. Arguments are matched by type and position only.
   */
  private final Provider<AppSettings2> ratingFormatter;

  private final Provider<ReferenceFlagCache> reviewFormatter;

  /**
   * Storage of QsfTermsAccepted and Storage of QsfState are separate bindings, told apart only by their
   * type arguments.
   */
  private final Provider<Storage<QsfTermsAccepted>> reviewStorage;

  /**
   * Navigator2 here and AccountRepository in navigator are different types, so moving one into the
   * other's slot fails to compile.
   */
  private final Provider<Navigator2> reviewInteractor;

  private final Provider<Bundle> savedState;

  /**
   * Sits twelfth in every list, after savedState, while its sibling Storage binding sits ninth.
   * Because the two Storage types differ in their type argument, swapping them is a compile error
   * rather than a silent mix-up.
   */
  private final Provider<Storage<QsfState>> mediaStorage;

  private final Provider<CartLauncher> userInteractor;

  /**
   * Private, so create is the only way in. It stores the providers without resolving any of them.
   */
  private ReviewMediatorFactory(Provider<TitleUpdatable> reviewRepository,
      Provider<EventBus> sessionManager, Provider<IdGenerator> imageRepository,
      Provider<AccountRepository> navigator, Provider<ListenerRegistry> contentManager,
      Provider<LifecycleOwner> lifecycleRegistry, Provider<AppSettings2> ratingFormatter,
      Provider<ReferenceFlagCache> reviewFormatter,
      Provider<Storage<QsfTermsAccepted>> reviewStorage, Provider<Navigator2> reviewInteractor,
      Provider<Bundle> savedState, Provider<Storage<QsfState>> mediaStorage,
      Provider<CartLauncher> userInteractor) {
    this.reviewRepository = reviewRepository;
    this.sessionManager = sessionManager;
    this.imageRepository = imageRepository;
    this.navigator = navigator;
    this.contentManager = contentManager;
    this.lifecycleRegistry = lifecycleRegistry;
    this.ratingFormatter = ratingFormatter;
    this.reviewFormatter = reviewFormatter;
    this.reviewStorage = reviewStorage;
    this.reviewInteractor = reviewInteractor;
    this.savedState = savedState;
    this.mediaStorage = mediaStorage;
    this.userInteractor = userInteractor;
  }

  @Override
  public QsfOffersMediator get() {
    // Resolves all thirteen providers left to right before the constructor runs. A provider that
    // throws ends the call with no mediator made, and null values pass through unchecked.
    return newInstance(reviewRepository.get(), sessionManager.get(), imageRepository.get(), navigator.get(), contentManager.get(), lifecycleRegistry.get(), ratingFormatter.get(), reviewFormatter.get(), reviewStorage.get(), reviewInteractor.get(), savedState.get(), mediaStorage.get(), userInteractor.get());
  }

  /**
   * Wraps the providers in a new factory, in exactly the constructor's order, and resolves
   * nothing.
   */
  public static ReviewMediatorFactory create(Provider<TitleUpdatable> reviewRepository,
      Provider<EventBus> sessionManager, Provider<IdGenerator> imageRepository,
      Provider<AccountRepository> navigator, Provider<ListenerRegistry> contentManager,
      Provider<LifecycleOwner> lifecycleRegistry,
      Provider<AppSettings2> ratingFormatter,
      Provider<ReferenceFlagCache> reviewFormatter,
      Provider<Storage<QsfTermsAccepted>> reviewStorage, Provider<Navigator2> reviewInteractor,
      Provider<Bundle> savedState, Provider<Storage<QsfState>> mediaStorage,
      Provider<CartLauncher> userInteractor) {
    return new ReviewMediatorFactory(reviewRepository, sessionManager, imageRepository, navigator, contentManager, lifecycleRegistry, ratingFormatter, reviewFormatter, reviewStorage, reviewInteractor, savedState, mediaStorage, userInteractor);
  }

  /**
   * Direct construction from resolved values, bypassing the providers. Parameter order must match
   * the QsfOffersMediator constructor exactly.
   */
  public static QsfOffersMediator newInstance(TitleUpdatable reviewRepository,
      EventBus sessionManager, IdGenerator imageRepository, AccountRepository navigator,
      ListenerRegistry contentManager, LifecycleOwner lifecycleRegistry,
      AppSettings2 ratingFormatter, ReferenceFlagCache reviewFormatter,
      Storage<QsfTermsAccepted> reviewStorage, Navigator2 reviewInteractor, Bundle savedState,
      Storage<QsfState> mediaStorage, CartLauncher userInteractor) {
    return new QsfOffersMediator(reviewRepository, sessionManager, imageRepository, navigator, contentManager, lifecycleRegistry, ratingFormatter, reviewFormatter, reviewStorage, reviewInteractor, savedState, mediaStorage, userInteractor);
  }
}
