/*
 * Builds AddToCartErrorHandler instances for dependency injection from four providers:
 * AccountRepository, ErrorMessageParser, OrderLimitDialogArgs and CartErrorHandler. create only
 * stores the providers. Each get reads each one once and passes the values to provide, so every
 * call returns a new handler.
 */
package app.cart3;

import account.AccountRepository;

import dialogs.OrderLimitDialogArgs;

import app.checkout9.ErrorMessageParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<AddToCartErrorHandler> {
  private final Provider<AccountRepository> clientProvider;

  private final Provider<ErrorMessageParser> resolverProvider;

  private final Provider<OrderLimitDialogArgs> mapperProvider;

  private final Provider<CartErrorHandler> formatterProvider;

  private ServiceFactory(Provider<AccountRepository> clientProvider,
      Provider<ErrorMessageParser> resolverProvider,
      Provider<OrderLimitDialogArgs> mapperProvider,
      Provider<CartErrorHandler> formatterProvider) {
    this.clientProvider = clientProvider;
    this.resolverProvider = resolverProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
  }

  public static ServiceFactory create(Provider<AccountRepository> clientProvider,
      Provider<ErrorMessageParser> resolverProvider,
      Provider<OrderLimitDialogArgs> mapperProvider,
      Provider<CartErrorHandler> formatterProvider) {
    return new ServiceFactory(clientProvider, resolverProvider, mapperProvider, formatterProvider);
  }

  /**
   * Unlike ResolverFactory, the account repository comes first and the dialog arguments third. The
   * four parameter types differ, so a mix-up fails to compile.
   */
  public static AddToCartErrorHandler provide(AccountRepository client,
      ErrorMessageParser resolver, OrderLimitDialogArgs mapper, CartErrorHandler formatter) {
    return new AddToCartErrorHandler(client, resolver, mapper, formatter);
  }

  @Override
  public AddToCartErrorHandler get() {
    return provide(clientProvider.get(), resolverProvider.get(), mapperProvider.get(), formatterProvider.get());
  }
}
