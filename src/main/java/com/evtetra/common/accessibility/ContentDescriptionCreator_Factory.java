/*
 * Dagger factory for ContentDescriptionCreator: create wraps a Context provider, and each get call
 * fetches a Context and builds a new creator, with nothing cached.
 */
package com.evtetra.common.accessibility;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentDescriptionCreator_Factory implements Factory<ContentDescriptionCreator> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private ContentDescriptionCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentDescriptionCreator get() {
    return newInstance(contextProvider.get());
  }

  public static ContentDescriptionCreator_Factory create(Provider<Context> contextProvider) {
    return new ContentDescriptionCreator_Factory(contextProvider);
  }

  public static ContentDescriptionCreator newInstance(Context context) {
    return new ContentDescriptionCreator(context);
  }
}
