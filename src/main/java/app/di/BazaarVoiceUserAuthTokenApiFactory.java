/*
 * Dagger factory for the user auth-token API. Each get() pulls the auth API factory from its
 * provider and passes it to ApiModule's matching provider, so nothing is cached here. The static
 * provide method can also be called directly; checkNotNull turns a null result into a
 * NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi;

import dagger.internal.Provider;
import dagger.internal.Factory;
import app.network.BazaarVoiceAuthApiFactory;

public final class BazaarVoiceUserAuthTokenApiFactory implements Factory<BazaarVoiceUserAuthTokenApi> {
  private final Provider<BazaarVoiceAuthApiFactory> bazaarVoiceAuthApiFactoryProvider;

  /**
   * Private: instances come only from create.
   */
  private BazaarVoiceUserAuthTokenApiFactory(
      Provider<BazaarVoiceAuthApiFactory> bazaarVoiceAuthApiFactoryProvider) {
    this.bazaarVoiceAuthApiFactoryProvider = bazaarVoiceAuthApiFactoryProvider;
  }

  @Override
  public BazaarVoiceUserAuthTokenApi get() {
    return provideBazaarVoiceUserAuthTokenApi(bazaarVoiceAuthApiFactoryProvider.get());
  }

  public static BazaarVoiceUserAuthTokenApiFactory create(
      Provider<BazaarVoiceAuthApiFactory> bazaarVoiceAuthApiFactoryProvider) {
    return new BazaarVoiceUserAuthTokenApiFactory(bazaarVoiceAuthApiFactoryProvider);
  }

  public static BazaarVoiceUserAuthTokenApi provideBazaarVoiceUserAuthTokenApi(
      BazaarVoiceAuthApiFactory bazaarVoiceAuthApiFactory) {
    return checkNotNull(ApiModule.provideBazaarVoiceUserAuthTokenApi(bazaarVoiceAuthApiFactory));
  }
}
