/*
 * Exposes the ScreenComponent builder under the generic SubcomponentBuilder type. get() resolves a
 * ScreenComponent.ScreenComponentBuilder and passes it to ActivityModule.bindSubcomponentBuilder,
 * which returns the same object; the result is then null-checked.
 */
package app.di3;

import com.evtetra.common.di.SubcomponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.screen2.ScreenComponent;

public final class SubcomponentBuilderFactory implements Factory<SubcomponentBuilder> {
  private final Provider<ScreenComponent.ScreenComponentBuilder> builderProvider;

  private SubcomponentBuilderFactory(
      Provider<ScreenComponent.ScreenComponentBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public SubcomponentBuilder get() {
    // Whether each call gets a new builder depends only on builderProvider, since the binding adds
    // no wrapping.
    return provideSubcomponentBuilder(builderProvider.get());
  }

  public static SubcomponentBuilderFactory create(
      Provider<ScreenComponent.ScreenComponentBuilder> builderProvider) {
    return new SubcomponentBuilderFactory(builderProvider);
  }

  public static SubcomponentBuilder provideSubcomponentBuilder(
      ScreenComponent.ScreenComponentBuilder builder) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.bindSubcomponentBuilder(builder));
  }
}
