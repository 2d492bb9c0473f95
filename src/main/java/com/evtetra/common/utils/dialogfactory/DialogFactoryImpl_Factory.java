package com.evtetra.common.utils.dialogfactory;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

public final class DialogFactoryImpl_Factory implements e_2<DialogFactoryImpl> {
  private final j_2<Context> contextProvider;

  private DialogFactoryImpl_Factory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogFactoryImpl get() {
    // Gets the context from its provider on each call, so every dialog factory is new.
    return newInstance(contextProvider.get());
  }

  public static DialogFactoryImpl_Factory create(j_2<Context> contextProvider) {
    return new DialogFactoryImpl_Factory(contextProvider);
  }

  public static DialogFactoryImpl newInstance(Context context) {
    return new DialogFactoryImpl(context);
  }
}
