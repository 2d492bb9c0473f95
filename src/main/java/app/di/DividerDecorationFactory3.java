/*
 * Supplies the RecyclerView.ItemDecoration that
 * AccessibilityDecoratorProviders.createDividerAccessibilityDecorator builds from a Context and a
 * PerModuleDecorationStrategy. get() resolves both values on every call, Context first.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DividerDecorationFactory3 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  /**
   * The static method names this value settings and takes it as the second argument.
   */
  private final Provider<PerModuleDecorationStrategy> decorationProvider;

  private DividerDecorationFactory3(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> decorationProvider) {
    this.contextProvider = contextProvider;
    this.decorationProvider = decorationProvider;
  }

  public static DividerDecorationFactory3 create(Provider<Context> contextProvider,
      Provider<PerModuleDecorationStrategy> decorationProvider) {
    return new DividerDecorationFactory3(contextProvider, decorationProvider);
  }

  public static RecyclerView.ItemDecoration provideDividerDecoration(Context context,
      PerModuleDecorationStrategy settings) {
    // ScreenDecorationFactory calls this same method with the same argument types. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccessibilityDecoratorProviders.createDividerAccessibilityDecorator(context, settings));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDividerDecoration(contextProvider.get(), decorationProvider.get());
  }
}
