/*
 * Supplies a RecyclerView.ItemDecoration made by
 * ProductDecorationFactory.createAccessibilityDecorator from a wrapped decoration and a
 * PerModuleDecorationStrategy. It has the same shape as the accessibility factories, but the value
 * comes from ProductDecorationFactory and not from AccessibilityProvisions, so changes to
 * AccessibilityProvisions do not reach this binding.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factory for constructing {@link ItemDecoration} via
 * {@link ProductDecorationFactory#createAccessibilityDecorator(RecyclerView.ItemDecoration, PerModuleDecorationStrategy)}.
 */
public final class DecoratorFactory implements Factory<ItemDecoration> {
  private final Provider<RecyclerView.ItemDecoration> collaboratorProvider;

  private final Provider<PerModuleDecorationStrategy> settingsProvider;

  private DecoratorFactory(
      Provider<RecyclerView.ItemDecoration> collaboratorProvider, Provider<PerModuleDecorationStrategy> settingsProvider) {
    this.collaboratorProvider = collaboratorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemDecoration get() {
    // Both providers are read on every call, collaborator first and then settings, before the
    // static method runs.
    return provideDecorator(collaboratorProvider.get(), settingsProvider.get());
  }

  public static DecoratorFactory create(
      Provider<RecyclerView.ItemDecoration> collaboratorProvider, Provider<PerModuleDecorationStrategy> settingsProvider) {
    return new DecoratorFactory(collaboratorProvider, settingsProvider);
  }

  public static ItemDecoration provideDecorator(
      RecyclerView.ItemDecoration collaborator, PerModuleDecorationStrategy settings) {
    // checkNotNullFromProvides turns a null decoration from ProductDecorationFactory into a
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(
        ProductDecorationFactory.createAccessibilityDecorator(collaborator, settings));
  }
}
