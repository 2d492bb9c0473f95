/*
 * Supplies the background item decoration by passing a Context from its one provider to
 * DecorationModule2.backgroundDecoration on each get().
 */
package app.di9;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DefaultDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> provider;

  private DefaultDecorationFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static DefaultDecorationFactory create(Provider<Context> provider) {
    return new DefaultDecorationFactory(provider);
  }

  /**
   * Proxies {@link DecorationModule2#backgroundDecoration(Context)}.
   */
  public static RecyclerView.ItemDecoration provideBackgroundDecoration(Context context) {
    // The decoration comes from BackgroundItemDecorator's builder, enabled through
    // BoolIds.showItemBackground with DrawableIds.itemBackground as item background; unlike the
    // two dividers it takes no PerModuleDecorationStrategy.
    return Preconditions.checkNotNullFromProvides(DecorationModule2.backgroundDecoration(context));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideBackgroundDecoration(provider.get());
  }
}
