/*
 * Supplies the constant true from PlpConfig.isPromoShown as a boxed Boolean through one shared
 * instance.
 */
package plp.di;

public final class PromoShownFactory implements dagger.internal.Factory<Boolean> {
  public static PromoShownFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean providePromoShown() {
    return PlpConfig.isPromoShown();
  }

  @Override
  public Boolean get() {
    return providePromoShown();
  }

  /**
   * The instance is built when create() first loads this holder class.
   */
  private static final class SingletonHolder {
    static final PromoShownFactory INSTANCE = new PromoShownFactory();
  }
}
