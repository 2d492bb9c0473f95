package app.log.di;

import app.homepage.AccountApiBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an InnerBuilder from a fresh AccountApiBuilder taken from the provider on each get().
 */
public final class InnerBuilderFactory implements Factory<AccountApiBuilder.InnerBuilder> {
  private final Provider<AccountApiBuilder> provider;

  private InnerBuilderFactory(Provider<AccountApiBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public AccountApiBuilder.InnerBuilder get() {
    return newInstance(provider.get());
  }

  public static InnerBuilderFactory create(Provider<AccountApiBuilder> provider) {
    return new InnerBuilderFactory(provider);
  }

  /**
   * Constructs directly, so callers can bypass the provider when they already hold the builder.
   */
  public static AccountApiBuilder.InnerBuilder newInstance(AccountApiBuilder loggerConfig) {
    return new AccountApiBuilder.InnerBuilder(loggerConfig);
  }
}
