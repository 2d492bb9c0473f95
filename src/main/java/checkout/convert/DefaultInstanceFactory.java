/*
 * Supplies a new AccountApiBuilder on each get or create call. The factory itself is a single
 * shared instance, created lazily through a holder class the first time instance() is called.
 */
package checkout.convert;

import app.homepage.AccountApiBuilder;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<AccountApiBuilder> {
  public static DefaultInstanceFactory instance() {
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
    static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
  }
}
