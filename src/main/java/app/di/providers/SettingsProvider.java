/*
 * Supplies CollectionToImageConverter objects for Dagger without state: a single factory lives in
 * the lazily initialized Holder, and both get and create build a new converter per call.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class SettingsProvider implements Factory<CollectionToImageConverter> {
  public static SettingsProvider instance() {
    return Holder.instance;
  }

  public static CollectionToImageConverter create() {
    return new CollectionToImageConverter();
  }

  @Override
  public CollectionToImageConverter get() {
    return create();
  }

  private static final class Holder {
    static final SettingsProvider instance = new SettingsProvider();
  }
}
