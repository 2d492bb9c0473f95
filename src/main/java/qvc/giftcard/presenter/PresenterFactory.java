/*
 * Dagger factory that builds a GiftCardPresenter from an EventBus, a KeyboardManager, a
 * CardFormPresenter and AppSettings. create stores one provider for each, and get resolves all
 * four and passes them to newInstance in constructor order. A new presenter is built on every get
 * call, so each one reads the gift-card character limit from the settings when it is created.
 */
package qvc.giftcard.presenter;

import org.greenrobot.eventbus.EventBus;

import app.payment.CardFormPresenter;

import com.evtetra.common.utils.KeyboardManager;

import app.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<GiftCardPresenter> {
  private final Provider<EventBus> routerProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<CardFormPresenter> helperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private PresenterFactory(Provider<EventBus> routerProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CardFormPresenter> helperProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.routerProvider = routerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.helperProvider = helperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static PresenterFactory create(Provider<EventBus> routerProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<CardFormPresenter> helperProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PresenterFactory(routerProvider, keyboardManagerProvider, helperProvider,
        appSettingsProvider);
  }

  /**
   * Lets generated code build the presenter from values it already has, without going through
   * providers.
   */
  public static GiftCardPresenter newInstance(EventBus router, KeyboardManager keyboardManager,
      CardFormPresenter helper, AppSettings appSettings) {
    return new GiftCardPresenter(router, keyboardManager, helper, appSettings);
  }

  @Override
  public GiftCardPresenter get() {
    // No instance is cached here, so two calls yield two presenters with separate state.
    return newInstance(routerProvider.get(), keyboardManagerProvider.get(), helperProvider.get(), appSettingsProvider.get());
  }
}
