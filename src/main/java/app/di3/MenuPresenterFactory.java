/*
 * Produces the AccountRepository by resolving a LinkFactory and passing it to
 * ActivityModule.provideMenuPresenter, which wraps it in a new AccountApiBuilder. The result is
 * null-checked before it is returned.
 */
package app.di3;

import account.AccountRepository;
import core.LinkFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MenuPresenterFactory implements Factory<AccountRepository> {
  private final Provider<LinkFactory> linkFactoryProvider;

  private MenuPresenterFactory(Provider<LinkFactory> linkFactoryProvider) {
    this.linkFactoryProvider = linkFactoryProvider;
  }

  @Override
  public AccountRepository get() {
    // linkFactoryProvider is consulted on every call, and each call yields a new
    // AccountApiBuilder.
    return provideMenuPresenter(linkFactoryProvider.get());
  }

  public static MenuPresenterFactory create(Provider<LinkFactory> linkFactoryProvider) {
    return new MenuPresenterFactory(linkFactoryProvider);
  }

  public static AccountRepository provideMenuPresenter(LinkFactory linkFactory) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideMenuPresenter(linkFactory));
  }
}
