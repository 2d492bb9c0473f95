package app.providers;

import app.homepage.AccountApiBuilder;

/**
 * Stateless factory returning a new AccountApiBuilder on each get(); the single factory instance
 * is lazily created by the holder class.
 */
public final class AccountApiBuilderProvider implements dagger.internal.Factory<AccountApiBuilder> {
  public static AccountApiBuilderProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AccountApiBuilder create() {
    return new AccountApiBuilder();
  }

  @Override
  public AccountApiBuilder get() {
    return create();
  }

  private static final class SingletonHolder {
    static final AccountApiBuilderProvider INSTANCE = new AccountApiBuilderProvider();
  }
}
