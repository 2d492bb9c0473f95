/*
 * Supplies the Comparator<NavigationState> binding by passing a NavigationStateComparator from its
 * provider to the static ConverterModule.provideNavigationComparator. The module result is
 * null-checked before it is returned.
 */
package app.di2;

import app.navigation5.NavigationStateComparator;
import com.evtetra.common.model.bo.productlist.NavigationState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Comparator;

public final class NavigationComparatorProvider implements Factory<Comparator<NavigationState>> {
  private final Provider<NavigationStateComparator> provider;

  private NavigationComparatorProvider(Provider<NavigationStateComparator> provider) {
    this.provider = provider;
  }

  public static NavigationComparatorProvider create(Provider<NavigationStateComparator> provider) {
    return new NavigationComparatorProvider(provider);
  }

  /**
   * Both the static path and get() go through the same null check, so a null from the module
   * surfaces as a NullPointerException at injection time.
   */
  public static Comparator<NavigationState> provideNavigationComparator(NavigationStateComparator navigationComparator) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideNavigationComparator(navigationComparator));
  }

  @Override
  public Comparator<NavigationState> get() {
    // Each call resolves a comparator from the provider, so reuse depends on that provider's
    // scope.
    return provideNavigationComparator(provider.get());
  }
}
