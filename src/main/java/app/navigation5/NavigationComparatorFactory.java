/*
 * Dagger factory for NavigationStateComparator. getInstance returns one shared factory from its
 * holder class, while get and create build a new comparator each call rather than reusing the
 * comparator's static COMPARATOR.
 */
package app.navigation5;

import dagger.internal.Factory;

public final class NavigationComparatorFactory implements Factory<NavigationStateComparator> {
  public static NavigationComparatorFactory getInstance() {
    return NavigationComparatorFactory.NavigationComparatorHolder.instance;
  }

  public static NavigationStateComparator create() {
    return new NavigationStateComparator();
  }

  @Override
  public NavigationStateComparator get() {
    return create();
  }

  private static final class NavigationComparatorHolder {
    static final NavigationComparatorFactory instance = new NavigationComparatorFactory();
  }
}
