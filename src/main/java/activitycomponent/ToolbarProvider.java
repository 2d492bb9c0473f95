/*
 * Supplies the toolbar field of the module's BaseActivity through ActivityModule.provideToolbar.
 */
package activitycomponent;

import androidx.appcompat.widget.Toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolbarProvider implements Factory<Toolbar> {
  private final ActivityModule module;

  private ToolbarProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Toolbar get() {
    // Throws if the activity is not a BaseActivity or if its toolbar is null.
    return provideToolbar(module);
  }

  public static ToolbarProvider create(ActivityModule module) {
    return new ToolbarProvider(module);
  }

  public static Toolbar provideToolbar(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideToolbar());
  }
}
