/*
 * Builds AuthorizationInterceptor objects for dependency injection, taking the AccessTokenAccessor
 * from a provider each time get() is called.
 */
package app.checkout5;

import com.evtetra.models.bo.checkout.AccessTokenAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final Provider<AccessTokenAccessor> accessorProvider;

  private AuthorizationInterceptorFactory(Provider<AccessTokenAccessor> accessorProvider) {
    this.accessorProvider = accessorProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // A new interceptor is built on each call, using whatever accessor the provider returns at
    // that moment.
    return newInstance(accessorProvider.get());
  }

  public static AuthorizationInterceptorFactory create(
      Provider<AccessTokenAccessor> accessorProvider) {
    return new AuthorizationInterceptorFactory(accessorProvider);
  }

  /**
   * Static path for callers that already hold an accessor and do not need a provider.
   */
  public static AuthorizationInterceptor newInstance(AccessTokenAccessor accessTokenAccessor) {
    return new AuthorizationInterceptor(accessTokenAccessor);
  }
}
