/*
 * Dagger-style factory for GiftCardPresenter. create keeps providers for the EventBus, the
 * KeyboardManager and the AppSettings2. Each get reads all three in that order, and newInstance
 * passes them to the constructor, so every call builds a new presenter. Because the constructor
 * reads giftCardCharacters from the AppSettings2 value, the length limit is fixed for each
 * presenter at the moment get runs.
 */
package giftcard;

import org.greenrobot.eventbus.EventBus;
import com.evtetra.common.utils.KeyboardManager;
import app.checkout5.AppSettings2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardPresenterProvider implements Factory<GiftCardPresenter> {
  private final Provider<EventBus> interactorProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * Supplies the AppSettings2 that becomes the presenter's third constructor argument.
   */
  private final Provider<AppSettings2> stringsProvider;

  private GiftCardPresenterProvider(
      Provider<EventBus> interactorProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AppSettings2> stringsProvider) {
    this.interactorProvider = interactorProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public GiftCardPresenter get() {
    return newInstance(interactorProvider.get(), keyboardManagerProvider.get(), stringsProvider.get());
  }

  public static GiftCardPresenterProvider create(
      Provider<EventBus> interactorProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<AppSettings2> stringsProvider) {
    return new GiftCardPresenterProvider(interactorProvider, keyboardManagerProvider, stringsProvider);
  }

  /**
   * Proxies {@link GiftCardPresenter#GiftCardPresenter(EventBus, KeyboardManager, AppSettings2)}.
   */
  public static GiftCardPresenter newInstance(
      EventBus interactor, KeyboardManager keyboardManager, AppSettings2 strings) {
    return new GiftCardPresenter(interactor, keyboardManager, strings);
  }
}
