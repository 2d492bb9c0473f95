package com.evtetra.views.common.customviews;

import accounts.AccountRepository;

import app.checkout.modules.ValidatorRegistry;

import navigation.Navigator;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a handler from the account, validator and navigator providers on each get
 * call.
 */
public final class DateOfBirthFieldHandlerFactory implements e_2<DateOfBirthFieldHandler> {
  private final j_2<AccountRepository> accountProvider;

  private final j_2<ValidatorRegistry> validatorProvider;

  private final j_2<Navigator> navigatorProvider;

  private DateOfBirthFieldHandlerFactory(j_2<AccountRepository> accountProvider,
      j_2<ValidatorRegistry> validatorProvider, j_2<Navigator> navigatorProvider) {
    this.accountProvider = accountProvider;
    this.validatorProvider = validatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DateOfBirthFieldHandler get() {
    // Every call yields a new handler that holds the dependencies current at that moment.
    return newInstance(accountProvider.get(), validatorProvider.get(), navigatorProvider.get());
  }

  public static DateOfBirthFieldHandlerFactory create(
      j_2<AccountRepository> accountProvider, j_2<ValidatorRegistry> validatorProvider,
      j_2<Navigator> navigatorProvider) {
    return new DateOfBirthFieldHandlerFactory(accountProvider, validatorProvider, navigatorProvider);
  }

  public static DateOfBirthFieldHandler newInstance(AccountRepository accountProvider,
      ValidatorRegistry validator, Navigator navigator) {
    return new DateOfBirthFieldHandler(accountProvider, validator, navigator);
  }
}
