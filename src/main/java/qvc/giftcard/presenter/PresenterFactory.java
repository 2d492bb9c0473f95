package qvc.giftcard.presenter;

import org.greenrobot.eventbus.EventBus;

import app.payment.CardFormPresenter;

import com.evtetra.common.utils.KeyboardManager;

import app.settings.AppSettings;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a GiftCardPresenter from four providers; nothing is cached, so every get() creates a new
 * presenter.
 */
public final class PresenterFactory implements e_2<GiftCardPresenter> {
  private final j_2<EventBus> routerProvider;

  private final j_2<KeyboardManager> keyboardManagerProvider;

  private final j_2<CardFormPresenter> helperProvider;

  private final j_2<AppSettings> appSettingsProvider;

  private PresenterFactory(j_2<EventBus> routerProvider,
      j_2<KeyboardManager> keyboardManagerProvider,
      j_2<CardFormPresenter> helperProvider,
      j_2<AppSettings> appSettingsProvider) {
    this.routerProvider = routerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.helperProvider = helperProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static PresenterFactory create(j_2<EventBus> routerProvider,
      j_2<KeyboardManager> keyboardManagerProvider,
      j_2<CardFormPresenter> helperProvider,
      j_2<AppSettings> appSettingsProvider) {
    return new PresenterFactory(routerProvider, keyboardManagerProvider, helperProvider,
        appSettingsProvider);
  }

  /**
   * Argument order matches the GiftCardPresenter constructor; the character limit is read from
   * appSettings at construction time.
   */
  public static GiftCardPresenter newInstance(EventBus router, KeyboardManager keyboardManager,
      CardFormPresenter helper, AppSettings appSettings) {
    return new GiftCardPresenter(router, keyboardManager, helper, appSettings);
  }

  @Override
  public GiftCardPresenter get() {
    // All four providers are resolved on each call, so any scoping depends on the providers passed
    // to create.
    return newInstance(routerProvider.get(), keyboardManagerProvider.get(), helperProvider.get(), appSettingsProvider.get());
  }
}
