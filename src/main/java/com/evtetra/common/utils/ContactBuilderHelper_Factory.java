package com.evtetra.common.utils;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new ContactBuilderHelper on each get, asking contextProvider for the context every
 * time.
 */
public final class ContactBuilderHelper_Factory implements e_2<ContactBuilderHelper> {
  private final j_2<Context> contextProvider;

  private ContactBuilderHelper_Factory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactBuilderHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContactBuilderHelper_Factory create(j_2<Context> contextProvider) {
    return new ContactBuilderHelper_Factory(contextProvider);
  }

  /**
   * Creates a helper straight from a given context without going through the provider.
   */
  public static ContactBuilderHelper newInstance(Context context) {
    return new ContactBuilderHelper(context);
  }
}
