package app.checkout.modules;

import core.IdGenerator;
import layout.LayoutProvider;
import checkout.modules.CheckoutSubmitButtonItem;

/**
 * Provider-based factory; the button builder stays a provider, the rest are resolved per get call.
 */
public final class ModuleListBuilderFactory implements yq0.e_2<ModuleListBuilder2> {
  private final yq0.j_2<IdGenerator> storeProvider;

  private final yq0.j_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;

  private final yq0.j_2<ValidatorRegistry> handlerProvider;

  private final yq0.j_2<LayoutProvider> layoutProvider;

  private ModuleListBuilderFactory(
      yq0.j_2<IdGenerator> storeProvider,
      yq0.j_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      yq0.j_2<ValidatorRegistry> handlerProvider,
      yq0.j_2<LayoutProvider> layoutProvider) {
    this.storeProvider = storeProvider;
    this.buttonBuilderProvider = buttonBuilderProvider;
    this.handlerProvider = handlerProvider;
    this.layoutProvider = layoutProvider;
  }

  @Override
  public ModuleListBuilder2 get() {
    return newInstance(
        storeProvider.get(), buttonBuilderProvider, handlerProvider.get(), layoutProvider.get());
  }

  public static ModuleListBuilderFactory create(
      yq0.j_2<IdGenerator> storeProvider,
      yq0.j_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      yq0.j_2<ValidatorRegistry> handlerProvider,
      yq0.j_2<LayoutProvider> layoutProvider) {
    return new ModuleListBuilderFactory(
        storeProvider, buttonBuilderProvider, handlerProvider, layoutProvider);
  }

  public static ModuleListBuilder2 newInstance(
      IdGenerator idGenerator,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder,
      ValidatorRegistry validatorRegistry,
      LayoutProvider layoutProvider) {
    return new ModuleListBuilder2(idGenerator, buttonBuilder, validatorRegistry, layoutProvider);
  }
}
