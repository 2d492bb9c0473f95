/*
 * Obtains a ListenerRegistry from a ViewModelModule instance, feeding it the ItemsListenerHub
 * resolved on each get(). The module is a held object, not a provider, so every registry comes
 * from the same module instance. A null registry raises NullPointerException.
 */
package app.di9;

import com.evtetra.cms.ItemsListenerHub;
import com.evtetra.cms.ListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScreenFactory implements Factory<ListenerRegistry> {
  private final ViewModelModule viewModelModule;

  private final Provider<ItemsListenerHub> itemsListenerHubProvider;

  private ScreenFactory(
      ViewModelModule viewModelModule, Provider<ItemsListenerHub> itemsListenerHubProvider) {
    this.viewModelModule = viewModelModule;
    this.itemsListenerHubProvider = itemsListenerHubProvider;
  }

  @Override
  public ListenerRegistry get() {
    return provideListenerRegistry(viewModelModule, itemsListenerHubProvider.get());
  }

  public static ScreenFactory create(
      ViewModelModule viewModelModule, Provider<ItemsListenerHub> itemsListenerHubProvider) {
    return new ScreenFactory(viewModelModule, itemsListenerHubProvider);
  }

  /**
   * A static form that takes the module explicitly, for callers that bypass the factory.
   */
  public static ListenerRegistry provideListenerRegistry(
      ViewModelModule instance, ItemsListenerHub itemsListenerHub) {
    return Preconditions.checkNotNullFromProvides(instance.provideListenerRegistry(itemsListenerHub));
  }
}
