/*
 * Supplies the constant false from PlpConfig.isPromoHidden as a boxed Boolean through a single
 * shared instance.
 */
package plp.di;

public final class PromoHiddenFactory implements dagger.internal.Factory<Boolean> {
  public static PromoHiddenFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean providePromoHidden() {
    return PlpConfig.isPromoHidden();
  }

  @Override
  public Boolean get() {
    return providePromoHidden();
  }

  /**
   * With the holder idiom, the instance is created when create() first touches this class.
   */
  private static final class SingletonHolder {
    static final PromoHiddenFactory INSTANCE = new PromoHiddenFactory();
  }

}
