/*
 * Builds a divider RecyclerView item decoration on each get() by reading the Context provider and
 * delegating to DecorationModule.provideDividerDecoration, which adds an end divider sized by
 * DimenIds.dividerSize.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DividerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private DividerDecorationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDividerDecoration(contextProvider.get());
  }

  public static DividerDecorationFactory create(Provider<Context> contextProvider) {
    return new DividerDecorationFactory(contextProvider);
  }

  public static RecyclerView.ItemDecoration provideDividerDecoration(Context context) {
    // Throws NullPointerException rather than returning a null decoration.
    return Preconditions.checkNotNull(DecorationModule.provideDividerDecoration(context));
  }
}
