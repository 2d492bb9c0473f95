/*
 * Dagger factory for ErrorMapper: create wraps the EnabledCheck provider, and each get call reads
 * that provider anew and builds a fresh ErrorMapper through newInstance, keeping no instance
 * between calls.
 */
package checkout.errors;

import com.evtetra.cms.EnabledCheck;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {
  private final Provider<EnabledCheck> configProvider;

  private ErrorMapperFactory(Provider<EnabledCheck> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(configProvider.get());
  }

  public static ErrorMapperFactory create(Provider<EnabledCheck> configProvider) {
    return new ErrorMapperFactory(configProvider);
  }

  public static ErrorMapper newInstance(EnabledCheck config) {
    return new ErrorMapper(config);
  }
}
