/*
 * Builds PhoneNumberMediator instances. The of method stores twenty Provider objects, and each get
 * call reads all of them once and hands the results, in constructor order, to newInstance, which
 * calls the PhoneNumberMediator constructor. A new mediator is returned on every get call. Many
 * field names do not match the arguments they feed, so the mapping is positional; the field
 * comments state which argument each provider fills.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;

import phone.PhoneNumberFormatter;

import analytics.checkout.ManageAddressTracker;

import ui.TitleUpdatable;

import account.AccountRepository;

import dialogs.SimpleDialogArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.PhoneNumberDataSourceProvider;

import androidx.lifecycle.LifecycleOwner;

import navigation.Navigator2;
import app.checkout.modules.ValidatorRegistry;
import app.checkout5.ActionEventHolder;
import app.promo.CartSummary;
import review.OrderReview;
import com.evtetra.cms.ListenerRegistry;

public final class SettingsMediatorFactory implements Factory<PhoneNumberMediator> {
  /**
   * Feeds the first argument, the TitleUpdatable parent; unlike AddNewCardMediatorFactory, the
   * parent comes before the EventBus here.
   */
  private final Provider<TitleUpdatable> navigatorProvider;

  /**
   * Feeds the EventBus argument, second in the constructor.
   */
  private final Provider<EventBus> parentProvider;

  /**
   * Feeds the AccountRepository argument named cartStorage.
   */
  private final Provider<AccountRepository> cartNavigatorProvider;

  /**
   * Feeds the ListenerRegistry argument named cms.
   */
  private final Provider<ListenerRegistry> cmsProvider;

  /**
   * Feeds the LifecycleOwner argument, fifth in the constructor.
   */
  private final Provider<LifecycleOwner> lifecycleProvider;

  /**
   * Feeds the SimpleDialogArgs argument, which newInstance calls storeProvider.
   */
  private final Provider<SimpleDialogArgs> storeProvider;

  /**
   * Feeds the PhoneNumberDataSourceProvider, passed as the argument named analytics.
   */
  private final Provider<PhoneNumberDataSourceProvider> analyticsProvider;

  /**
   * Feeds the SettingsRegistry argument.
   */
  private final Provider<SettingsRegistry> settingsProvider;

  /**
   * Feeds the Navigator2 argument named navigator.
   */
  private final Provider<Navigator2> dialogNavigatorProvider;

  /**
   * Context and Bundle are read from their providers on every get call, like every other
   * dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bundle> bundleProvider;

  /**
   * Feeds the ValidatorRegistry, passed as the argument named productHelper.
   */
  private final Provider<ValidatorRegistry> productProvider;

  /**
   * Feeds the KeyboardManager argument.
   */
  private final Provider<KeyboardManager> keyboardProvider;

  /**
   * Feeds the QvcViewModelProvider argument.
   */
  private final Provider<QvcViewModelProvider> viewModelProvider;

  /**
   * Feeds the ViewLifecycleOwnerProvider argument, which is separate from the LifecycleOwner in
   * fifth position.
   */
  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * Feeds Storage<OrderReview> as the argument named cartStorage1.
   */
  private final Provider<Storage<OrderReview>> cartStorageProvider;

  /**
   * Feeds Storage<CartSummary> as the argument named paramStorage.
   */
  private final Provider<Storage<CartSummary>> checkoutStorageProvider;

  /**
   * Supplies the PhoneNumberFormatter that is passed as the resultFactory argument.
   */
  private final Provider<PhoneNumberFormatter> resultProvider;

  /**
   * Feeds the ActionEventHolder, passed as the argument named resources.
   */
  private final Provider<ActionEventHolder> resourcesProvider;

  /**
   * Feeds the ManageAddressTracker, the last constructor argument.
   */
  private final Provider<ManageAddressTracker> eventProvider;

  private SettingsMediatorFactory(Provider<TitleUpdatable> navigatorProvider,
      Provider<EventBus> parentProvider, Provider<AccountRepository> cartNavigatorProvider,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider,
      Provider<SimpleDialogArgs> storeProvider, Provider<PhoneNumberDataSourceProvider> analyticsProvider,
      Provider<SettingsRegistry> settingsProvider, Provider<Navigator2> dialogNavigatorProvider,
      Provider<Context> contextProvider, Provider<Bundle> bundleProvider,
      Provider<ValidatorRegistry> productProvider, Provider<KeyboardManager> keyboardProvider,
      Provider<QvcViewModelProvider> viewModelProvider, Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<Storage<OrderReview>> cartStorageProvider, Provider<Storage<CartSummary>> checkoutStorageProvider,
      Provider<PhoneNumberFormatter> resultProvider, Provider<ActionEventHolder> resourcesProvider,
      Provider<ManageAddressTracker> eventProvider) {
    this.navigatorProvider = navigatorProvider;
    this.parentProvider = parentProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.cmsProvider = cmsProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.contextProvider = contextProvider;
    this.bundleProvider = bundleProvider;
    this.productProvider = productProvider;
    this.keyboardProvider = keyboardProvider;
    this.viewModelProvider = viewModelProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.cartStorageProvider = cartStorageProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.resultProvider = resultProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventProvider = eventProvider;
  }

  public static SettingsMediatorFactory of(Provider<TitleUpdatable> navigatorProvider,
      Provider<EventBus> parentProvider, Provider<AccountRepository> cartNavigatorProvider,
      Provider<ListenerRegistry> cmsProvider, Provider<LifecycleOwner> lifecycleProvider,
      Provider<SimpleDialogArgs> storeProvider, Provider<PhoneNumberDataSourceProvider> analyticsProvider,
      Provider<SettingsRegistry> settingsProvider, Provider<Navigator2> dialogNavigatorProvider,
      Provider<Context> contextProvider, Provider<Bundle> bundleProvider,
      Provider<ValidatorRegistry> productProvider, Provider<KeyboardManager> keyboardProvider,
      Provider<QvcViewModelProvider> viewModelProvider, Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<Storage<OrderReview>> cartStorageProvider, Provider<Storage<CartSummary>> checkoutStorageProvider,
      Provider<PhoneNumberFormatter> resultProvider, Provider<ActionEventHolder> resourcesProvider,
      Provider<ManageAddressTracker> eventProvider) {
    // Only stores the providers; none of them is read until get is called.
    return new SettingsMediatorFactory(navigatorProvider, parentProvider, cartNavigatorProvider, cmsProvider, lifecycleProvider, storeProvider, analyticsProvider, settingsProvider, dialogNavigatorProvider, contextProvider, bundleProvider, productProvider, keyboardProvider, viewModelProvider, lifecycleOwnerProvider, cartStorageProvider, checkoutStorageProvider, resultProvider, resourcesProvider, eventProvider);
  }

  /**
   * Creates a mediator from ready instances; the parameter order here is the one get must follow.
   */
  public static PhoneNumberMediator newInstance(TitleUpdatable parent, EventBus eventBus,
      AccountRepository cartStorage, ListenerRegistry cms, LifecycleOwner lifecycle, SimpleDialogArgs storeProvider,
      PhoneNumberDataSourceProvider analytics, SettingsRegistry settings, Navigator2 navigator, Context context, Bundle bundle,
      ValidatorRegistry productHelper, KeyboardManager keyboardManager,
      QvcViewModelProvider viewModelProvider, ViewLifecycleOwnerProvider lifecycleOwnerProvider,
      Storage<OrderReview> cartStorage1, Storage<CartSummary> paramStorage, PhoneNumberFormatter resultFactory,
      ActionEventHolder resources, ManageAddressTracker manageAddressTracker) {
    // Forwards all twenty arguments unchanged, and in the same order, to the PhoneNumberMediator
    // constructor.
    return new PhoneNumberMediator(parent, eventBus, cartStorage, cms, lifecycle, storeProvider, analytics, settings, navigator, context, bundle, productHelper, keyboardManager, viewModelProvider, lifecycleOwnerProvider, cartStorage1, paramStorage, resultFactory, resources, manageAddressTracker);
  }

  @Override
  public PhoneNumberMediator get() {
    // Draws one value from each of the twenty providers per call; navigatorProvider supplies the
    // parent and parentProvider supplies the EventBus, matching the first two parameters of
    // newInstance.
    return newInstance(navigatorProvider.get(), parentProvider.get(), cartNavigatorProvider.get(), cmsProvider.get(), lifecycleProvider.get(), storeProvider.get(), analyticsProvider.get(), settingsProvider.get(), dialogNavigatorProvider.get(), contextProvider.get(), bundleProvider.get(), productProvider.get(), keyboardProvider.get(), viewModelProvider.get(), lifecycleOwnerProvider.get(), cartStorageProvider.get(), checkoutStorageProvider.get(), resultProvider.get(), resourcesProvider.get(), eventProvider.get());
  }
}
