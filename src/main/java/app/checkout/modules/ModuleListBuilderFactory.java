/*
 * Supplies ModuleListBuilder2 objects to the Dagger graph. get resolves the id generator,
 * validator registry and layout provider at call time and passes the button builder provider on
 * unresolved, so each addBottomButton call on the builder asks it for a builder.
 */
package app.checkout.modules;

import core.IdGenerator;
import layout.LayoutProvider;
import checkout.modules.CheckoutSubmitButtonItem;

public final class ModuleListBuilderFactory implements dagger.internal.Factory<ModuleListBuilder2> {
  /**
   * Supplies the IdGenerator; each new ModuleListBuilder2 draws one id from it in its constructor.
   */
  private final dagger.internal.Provider<IdGenerator> storeProvider;

  private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;

  private final dagger.internal.Provider<ValidatorRegistry> handlerProvider;

  private final dagger.internal.Provider<LayoutProvider> layoutProvider;

  private ModuleListBuilderFactory(
      dagger.internal.Provider<IdGenerator> storeProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      dagger.internal.Provider<ValidatorRegistry> handlerProvider,
      dagger.internal.Provider<LayoutProvider> layoutProvider) {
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

  /**
   * Only stores the four providers; nothing is resolved until get is called.
   */
  public static ModuleListBuilderFactory create(
      dagger.internal.Provider<IdGenerator> storeProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
      dagger.internal.Provider<ValidatorRegistry> handlerProvider,
      dagger.internal.Provider<LayoutProvider> layoutProvider) {
    return new ModuleListBuilderFactory(
        storeProvider, buttonBuilderProvider, handlerProvider, layoutProvider);
  }

  /**
   * Builds a ModuleListBuilder2 from ready values; the button builder must still be passed as a
   * provider.
   */
  public static ModuleListBuilder2 newInstance(
      IdGenerator idGenerator,
      javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilder,
      ValidatorRegistry validatorRegistry,
      LayoutProvider layoutProvider) {
    return new ModuleListBuilder2(idGenerator, buttonBuilder, validatorRegistry, layoutProvider);
  }
}
