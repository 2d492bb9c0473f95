/*
 * Dagger factory that builds a QuestionAnswerRepository from three injected dependencies. create()
 * stores the three providers, and each get() pulls a fresh value from every provider and hands
 * them to newInstance. newInstance calls the repository constructor directly, so a new repository
 * is made on every call and nothing is cached here.
 */
package auth;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi;

import api.AuthComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BazaarVoiceAuthFactory implements Factory<QuestionAnswerRepository> {
  private final Provider<AuthComponent> componentProvider;

  private final Provider<BazaarVoiceUserAuthTokenApi> apiProvider;

  private final Provider<AuthenticationStorage> storageProvider;

  private BazaarVoiceAuthFactory(Provider<AuthComponent> componentProvider,
      Provider<BazaarVoiceUserAuthTokenApi> apiProvider, Provider<AuthenticationStorage> storageProvider) {
    this.componentProvider = componentProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  public static BazaarVoiceAuthFactory create(Provider<AuthComponent> componentProvider,
      Provider<BazaarVoiceUserAuthTokenApi> apiProvider, Provider<AuthenticationStorage> storageProvider) {
    return new BazaarVoiceAuthFactory(componentProvider, apiProvider, storageProvider);
  }

  public static QuestionAnswerRepository newInstance(AuthComponent component,
      BazaarVoiceUserAuthTokenApi api, AuthenticationStorage storage) {
    return new QuestionAnswerRepository(component, api, storage);
  }

  @Override
  public QuestionAnswerRepository get() {
    // Provider values are passed in the constructor's parameter order: the component, then the
    // token API, then the storage.
    return newInstance(componentProvider.get(), apiProvider.get(), storageProvider.get());
  }
}
