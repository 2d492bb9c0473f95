/*
 * Supplies a RecyclerView.ItemDecoration made by
 * AccessibilityDecoratorProviders.createDividerAccessibilityDecorator from a Context and a
 * PerModuleDecorationStrategy. It calls the same method with the same inputs as
 * DividerDecorationFactory3, so the two differ only by class.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved together with the Context on every get(). Neither value is kept between calls.
   */
  private final Provider<PerModuleDecorationStrategy> decoratorProvider;

  private ScreenDecorationFactory(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> decoratorProvider) {
    this.contextProvider = contextProvider;
    this.decoratorProvider = decoratorProvider;
  }

  public static ScreenDecorationFactory create(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> decoratorProvider) {
    return new ScreenDecorationFactory(contextProvider, decoratorProvider);
  }

  /**
   * The static form lets callers build the decoration without a factory instance. The result goes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecyclerView.ItemDecoration provideScreenDecoration(Context context,
      PerModuleDecorationStrategy decorator) {
    return Preconditions.checkNotNullFromProvides(AccessibilityDecoratorProviders.createDividerAccessibilityDecorator(context, decorator));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The Context is resolved before the strategy, matching the parameter order.
    return provideScreenDecoration(contextProvider.get(), decoratorProvider.get());
  }
}
