/*
 * Supplies the footer string of a fixed PlpConfig instance, reading getFooter() again on every
 * get(). The footer defaults to an empty string, but a constructor given a null footer makes get()
 * throw.
 */
package plp.di;

public final class FooterFactory implements dagger.internal.Factory<String> {
  private final PlpConfig config;

  private FooterFactory(final PlpConfig config) {
    this.config = config;
  }

  public static FooterFactory create(final PlpConfig config) {
    return new FooterFactory(config);
  }

  public static String provideFooter(final PlpConfig instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getFooter());
  }

  @Override
  public String get() {
    return provideFooter(config);
  }
}
