/*
 * Builds DefaultAddToCartErrorHandler instances for dependency injection from providers of
 * OrderLimitDialogArgs, AccountRepository and ErrorMessageParser. Nothing is cached: each get
 * reads all three providers once, in that order, and passes the values to provide, which calls the
 * constructor directly.
 */
package app.cart3;

import account.AccountRepository;

import dialogs.OrderLimitDialogArgs;

import app.checkout9.ErrorMessageParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolverFactory implements Factory<DefaultAddToCartErrorHandler> {
  private final Provider<OrderLimitDialogArgs> sourceProvider;

  private final Provider<AccountRepository> clientProvider;

  private final Provider<ErrorMessageParser> mapperProvider;

  private ResolverFactory(Provider<OrderLimitDialogArgs> sourceProvider,
      Provider<AccountRepository> clientProvider, Provider<ErrorMessageParser> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ResolverFactory create(Provider<OrderLimitDialogArgs> sourceProvider,
      Provider<AccountRepository> clientProvider, Provider<ErrorMessageParser> mapperProvider) {
    return new ResolverFactory(sourceProvider, clientProvider, mapperProvider);
  }

  /**
   * Parameter order follows the constructor: dialog arguments first, then the account repository,
   * then the parser. The types differ, so a reordering fails to compile.
   */
  public static DefaultAddToCartErrorHandler provide(OrderLimitDialogArgs source,
      AccountRepository client, ErrorMessageParser mapper) {
    return new DefaultAddToCartErrorHandler(source, client, mapper);
  }

  @Override
  public DefaultAddToCartErrorHandler get() {
    return provide(sourceProvider.get(), clientProvider.get(), mapperProvider.get());
  }
}
