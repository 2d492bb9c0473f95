/*
 * Dagger factory for DateOfBirthFieldHandler. get() reads the account repository, validator
 * registry and navigator from their providers on every call and hands them to newInstance.
 * newInstance calls the constructor with the same three values in the same order, so each call
 * builds a new handler.
 */
package com.evtetra.views.common.customviews;

import account.AccountRepository;

import app.checkout.modules.ValidatorRegistry;

import navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateOfBirthFieldHandlerFactory implements Factory<DateOfBirthFieldHandler> {
  private final Provider<AccountRepository> accountProvider;

  private final Provider<ValidatorRegistry> validatorProvider;

  private final Provider<Navigator> navigatorProvider;

  private DateOfBirthFieldHandlerFactory(Provider<AccountRepository> accountProvider,
      Provider<ValidatorRegistry> validatorProvider, Provider<Navigator> navigatorProvider) {
    this.accountProvider = accountProvider;
    this.validatorProvider = validatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DateOfBirthFieldHandler get() {
    // No handler is cached, so two get() calls give two separate handlers.
    return newInstance(accountProvider.get(), validatorProvider.get(), navigatorProvider.get());
  }

  public static DateOfBirthFieldHandlerFactory create(
      Provider<AccountRepository> accountProvider, Provider<ValidatorRegistry> validatorProvider,
      Provider<Navigator> navigatorProvider) {
    return new DateOfBirthFieldHandlerFactory(accountProvider, validatorProvider, navigatorProvider);
  }

  public static DateOfBirthFieldHandler newInstance(AccountRepository accountProvider,
      ValidatorRegistry validator, Navigator navigator) {
    return new DateOfBirthFieldHandler(accountProvider, validator, navigator);
  }
}
