/*
 * Dagger factory for RefinementFilter. getInstance returns one shared factory from its holder
 * class, while get and create build a new filter each call.
 */
package app.navigation5;

import dagger.internal.Factory;

public final class RefinementFilterFactory implements Factory<RefinementFilter> {
  public static RefinementFilterFactory getInstance() {
    return RefinementFilterFactory.RefinementFilterHolder.instance;
  }

  public static RefinementFilter create() {
    return new RefinementFilter();
  }

  @Override
  public RefinementFilter get() {
    return create();
  }

  private static final class RefinementFilterHolder {
    static final RefinementFilterFactory instance = new RefinementFilterFactory();
  }
}
