package app.cart.decoration;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider that resolves the Context at each get call, so every decoration is built with the
 * context current at that moment.
 */
public final class ContextBoundCartFactory implements e_2<SavedItemsDividerDecoration> {
  private final j_2<Context> contextProvider;

  private ContextBoundCartFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedItemsDividerDecoration get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundCartFactory create(j_2<Context> contextProvider) {
    return new ContextBoundCartFactory(contextProvider);
  }

  public static SavedItemsDividerDecoration newInstance(Context context) {
    return new SavedItemsDividerDecoration(context);
  }
}
