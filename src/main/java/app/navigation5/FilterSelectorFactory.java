/*
 * Dagger factory for NavigationStateConverter. getInstance returns one shared factory, created
 * when the holder class first loads, while get and create build a new converter on every call.
 */
package app.navigation5;

import dagger.internal.Factory;

public final class FilterSelectorFactory implements Factory<NavigationStateConverter> {
  public static FilterSelectorFactory getInstance() {
    return FilterSelectorFactory.FilterSelectorHolder.instance;
  }

  public static NavigationStateConverter create() {
    return new NavigationStateConverter();
  }

  @Override
  public NavigationStateConverter get() {
    return create();
  }

  private static final class FilterSelectorHolder {
    static final FilterSelectorFactory instance = new FilterSelectorFactory();
  }
}
