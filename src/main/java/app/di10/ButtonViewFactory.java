package app.di10;

import app.filter2.ModuleFilter;
import navigation.ModuleContentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the ModuleFilter bound from a ModuleContentModel.
 */
public final class ButtonViewFactory implements Factory<ModuleFilter> {
  private final BindingModule module;

  private final Provider<ModuleContentModel> provider;

  private ButtonViewFactory(BindingModule module, Provider<ModuleContentModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ButtonViewFactory create(BindingModule module, Provider<ModuleContentModel> provider) {
    return new ButtonViewFactory(module, provider);
  }

  public static ModuleFilter provideButtonView(BindingModule instance, ModuleContentModel adapter) {
    // Throws if bindButtonView returns null.
    return Preconditions.checkNotNull(instance.bindButtonView(adapter));
  }

  @Override
  public ModuleFilter get() {
    // Resolves the model on every get().
    return provideButtonView(module, provider.get());
  }
}
