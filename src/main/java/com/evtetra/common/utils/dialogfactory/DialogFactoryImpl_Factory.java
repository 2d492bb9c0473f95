/*
 * Supplies DialogFactoryImpl instances through the Dagger Factory interface. Each get call takes a
 * Context from the wrapped Provider and builds a new factory around it, and create wraps a given
 * Provider in a new factory object.
 */
package com.evtetra.common.utils.dialogfactory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogFactoryImpl_Factory implements Factory<DialogFactoryImpl> {
  private final Provider<Context> contextProvider;

  private DialogFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogFactoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DialogFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DialogFactoryImpl_Factory(contextProvider);
  }

  public static DialogFactoryImpl newInstance(Context context) {
    return new DialogFactoryImpl(context);
  }
}
