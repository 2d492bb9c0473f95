/*
 * Supplies the mode string of a fixed PlpConfig, calling getMode() on each get(). The mode starts
 * as "DIRECT", but a constructor that passes a null mode makes checkNotNull throw.
 */
package plp.di;

public final class ModeFactory implements dagger.internal.Factory<String> {
  private final PlpConfig config;

  private ModeFactory(PlpConfig config) {
    this.config = config;
  }

  public static ModeFactory create(final PlpConfig config) {
    return new ModeFactory(config);
  }

  public static String provideMode(final PlpConfig instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getMode());
  }

  @Override
  public String get() {
    return provideMode(config);
  }
}
