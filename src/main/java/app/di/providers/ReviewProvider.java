/*
 * Stateless factory for CollectionToComponentConverter; instance hands out one shared factory,
 * built when Holder is first used, and get returns a new converter each call.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ReviewProvider implements Factory<CollectionToComponentConverter> {
  public static ReviewProvider instance() {
    return Holder.instance;
  }

  @Override
  public CollectionToComponentConverter get() {
    return create();
  }

  public static CollectionToComponentConverter create() {
    return new CollectionToComponentConverter();
  }

  private static final class Holder {
    static final ReviewProvider instance = new ReviewProvider();
  }
}
