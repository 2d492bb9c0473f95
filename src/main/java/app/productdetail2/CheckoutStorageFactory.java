/*
 * Supplies a new CheckoutNavigator on each get() by resolving four providers and passing their
 * values straight to newInstance. The activity comes from its own provider at get() time, so each
 * navigator receives whichever activity that provider returns at that moment. The factory caches
 * nothing.
 */
package app.productdetail2;

import androidx.fragment.app.FragmentActivity;

import app.nav.NavigationHelper2;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogbuilder.DialogBuilderFactory;

/**
 * Builds a CheckoutNavigator from checkout storage, the FragmentActivity host, a dialog builder factory and a
 * navigation helper.
 */
public final class CheckoutStorageFactory implements Factory<CheckoutNavigator> {
  /**
   * Resolved on every get(), so the navigator gets the Storage<CheckoutBO> instance the provider
   * hands out at that time.
   */
  private final Provider<Storage<CheckoutBO>> storageProvider;

  /**
   * Named fragmentProvider but typed Provider<FragmentActivity>, so it supplies the host activity
   * and not a fragment.
   */
  private final Provider<FragmentActivity> fragmentProvider;

  private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;

  private final Provider<NavigationHelper2> navigationHelperProvider;

  private CheckoutStorageFactory(Provider<Storage<CheckoutBO>> storageProvider,
      Provider<FragmentActivity> fragmentProvider,
      Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
      Provider<NavigationHelper2> navigationHelperProvider) {
    this.storageProvider = storageProvider;
    this.fragmentProvider = fragmentProvider;
    this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * Resolves the four providers in field order and builds a new navigator. A null from any
   * provider is passed on unchecked.
   */
  @Override
  public CheckoutNavigator get() {
    return newInstance(storageProvider.get(), fragmentProvider.get(), dialogBuilderFactoryProvider.get(), navigationHelperProvider.get());
  }

  /**
   * Stores the providers only; nothing is looked up here.
   */
  public static CheckoutStorageFactory create(Provider<Storage<CheckoutBO>> storageProvider,
      Provider<FragmentActivity> fragmentProvider,
      Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
      Provider<NavigationHelper2> navigationHelperProvider) {
    return new CheckoutStorageFactory(storageProvider, fragmentProvider, dialogBuilderFactoryProvider, navigationHelperProvider);
  }

  /**
   * Static entry point; the FragmentActivity value is passed on as fragmentActivity.
   */
  public static CheckoutNavigator newInstance(Storage<CheckoutBO> checkoutStorage,
      FragmentActivity fragmentActivity, DialogBuilderFactory dialogBuilderFactory,
      NavigationHelper2 navigationHelper) {
    return new CheckoutNavigator(checkoutStorage, fragmentActivity, dialogBuilderFactory, navigationHelper);
  }
}
