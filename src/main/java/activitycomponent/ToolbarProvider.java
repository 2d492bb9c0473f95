package activitycomponent;

import androidx.appcompat.widget.Toolbar;

import yq0.e_2;
import yq0.i_2;

/**
 * Reads the toolbar field of the activity; it throws if the activity is not a BaseActivity.
 */
public final class ToolbarProvider implements e_2<Toolbar> {
  private final ActivityModule module;

  private ToolbarProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Toolbar get() {
    return provideToolbar(module);
  }

  public static ToolbarProvider create(ActivityModule module) {
    return new ToolbarProvider(module);
  }

  public static Toolbar provideToolbar(ActivityModule instance) {
    return i_2.d(instance.provideToolbar());
  }
}
