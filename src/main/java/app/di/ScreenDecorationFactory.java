package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import decoration.DecorationConfig;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the list item decoration built from a context and a decoration config. Each get() call
 * resolves both providers again.
 */
public final class ScreenDecorationFactory implements e_2<RecyclerView.ItemDecoration> {
  private final j_2<Context> contextProvider;

  private final j_2<DecorationConfig> decoratorProvider;

  private ScreenDecorationFactory(j_2<Context> contextProvider,
      j_2<DecorationConfig> decoratorProvider) {
    this.contextProvider = contextProvider;
    this.decoratorProvider = decoratorProvider;
  }

  public static ScreenDecorationFactory create(j_2<Context> contextProvider,
      j_2<DecorationConfig> decoratorProvider) {
    return new ScreenDecorationFactory(contextProvider, decoratorProvider);
  }

  /**
   * The static form lets callers build the decoration without a factory instance. The result goes
   * through i_2.d before it is returned.
   */
  public static RecyclerView.ItemDecoration provideScreenDecoration(Context context,
      DecorationConfig decorator) {
    return i_2.d(AccessibilityDecoratorProviders.createDividerAccessibilityDecorator(context, decorator));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideScreenDecoration(contextProvider.get(), decoratorProvider.get());
  }
}
