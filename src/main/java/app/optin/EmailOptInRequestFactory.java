/*
 * Builds a PromotionalEmailRepository from three dependencies: an endpoint string, the promotional
 * email opt-in API and authentication storage. create stores one provider for each, and get
 * resolves all three when it is called, in that order, then hands them to newInstance.
 */
package app.optin;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.restapi.PromotionalEmailOptInApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailOptInRequestFactory implements Factory<PromotionalEmailRepository> {
  private final Provider<String> endpointProvider;

  private final Provider<PromotionalEmailOptInApi> apiProvider;

  private final Provider<AuthenticationStorage> authStorageProvider;

  private EmailOptInRequestFactory(
      Provider<String> endpointProvider,
      Provider<PromotionalEmailOptInApi> apiProvider,
      Provider<AuthenticationStorage> authStorageProvider) {
    this.endpointProvider = endpointProvider;
    this.apiProvider = apiProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public PromotionalEmailRepository get() {
    // No repository is cached here, so every call to get constructs a separate repository from
    // whatever the providers return at that moment.
    return
        newInstance(
            endpointProvider.get(), apiProvider.get(), authStorageProvider.get());
  }

  public static EmailOptInRequestFactory create(
      Provider<String> endpointProvider,
      Provider<PromotionalEmailOptInApi> apiProvider,
      Provider<AuthenticationStorage> authStorageProvider) {
    return new EmailOptInRequestFactory(endpointProvider, apiProvider, authStorageProvider);
  }

  /**
   * Arguments go straight to the repository constructor in the same order: endpoint, api, then
   * authStorage.
   */
  public static PromotionalEmailRepository newInstance(
      String endpoint,
      PromotionalEmailOptInApi api,
      AuthenticationStorage authStorage) {
    return new PromotionalEmailRepository(endpoint, api, authStorage);
  }
}
