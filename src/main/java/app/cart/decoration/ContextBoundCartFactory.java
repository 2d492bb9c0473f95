/*
 * Builds SavedItemsDividerDecoration objects for Dagger from a Context provider: each get pulls a
 * Context and hands it to newInstance, so every call yields a new decoration, and newInstance also
 * works directly with a Context.
 */
package app.cart.decoration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextBoundCartFactory implements Factory<SavedItemsDividerDecoration> {
  private final Provider<Context> contextProvider;

  private ContextBoundCartFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedItemsDividerDecoration get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundCartFactory create(Provider<Context> contextProvider) {
    return new ContextBoundCartFactory(contextProvider);
  }

  public static SavedItemsDividerDecoration newInstance(Context context) {
    return new SavedItemsDividerDecoration(context);
  }
}
