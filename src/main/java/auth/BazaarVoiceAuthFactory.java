package auth;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi;

import questions.AuthComponent;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a QuestionAnswerRepository from three providers and caches nothing.
 */
public final class BazaarVoiceAuthFactory implements e_2<QuestionAnswerRepository> {
  private final j_2<AuthComponent> componentProvider;

  private final j_2<BazaarVoiceUserAuthTokenApi> apiProvider;

  private final j_2<AuthenticationStorage> storageProvider;

  private BazaarVoiceAuthFactory(j_2<AuthComponent> componentProvider,
      j_2<BazaarVoiceUserAuthTokenApi> apiProvider, j_2<AuthenticationStorage> storageProvider) {
    this.componentProvider = componentProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  public static BazaarVoiceAuthFactory create(j_2<AuthComponent> componentProvider,
      j_2<BazaarVoiceUserAuthTokenApi> apiProvider, j_2<AuthenticationStorage> storageProvider) {
    return new BazaarVoiceAuthFactory(componentProvider, apiProvider, storageProvider);
  }

  public static QuestionAnswerRepository newInstance(AuthComponent component,
      BazaarVoiceUserAuthTokenApi api, AuthenticationStorage storage) {
    return new QuestionAnswerRepository(component, api, storage);
  }

  @Override
  public QuestionAnswerRepository get() {
    // Each provider is read once per call, in the constructor's argument order.
    return newInstance(componentProvider.get(), apiProvider.get(), storageProvider.get());
  }
}
