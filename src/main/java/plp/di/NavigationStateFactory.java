/*
 * Supplies the NavigationState of a fixed PlpSource. The source is held directly rather than
 * through a provider, so each get() calls getNavigationState on that same instance.
 */
package plp.di;

import com.evtetra.common.model.bo.productlist.NavigationState;

public final class NavigationStateFactory implements dagger.internal.Factory<NavigationState> {
  private final PlpSource provider;

  private NavigationStateFactory(final PlpSource provider) {
    this.provider = provider;
  }

  public static NavigationStateFactory create(final PlpSource provider) {
    return new NavigationStateFactory(provider);
  }

  public static NavigationState provideNavigationState(final PlpSource instance) {
    // A null navigation state is rejected here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.getNavigationState());
  }

  @Override
  public NavigationState get() {
    return provideNavigationState(provider);
  }
}
