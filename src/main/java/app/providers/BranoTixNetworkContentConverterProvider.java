package app.providers;

/**
 * Stateless factory returning a new BranoTixNetworkContentConverter on each get(); the factory
 * itself is a lazily created singleton via the holder.
 */
public final class BranoTixNetworkContentConverterProvider implements dagger.internal.Factory<BranoTixNetworkContentConverter> {
  public static BranoTixNetworkContentConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BranoTixNetworkContentConverter create() {
    return new BranoTixNetworkContentConverter();
  }

  @Override
  public BranoTixNetworkContentConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final BranoTixNetworkContentConverterProvider INSTANCE = new BranoTixNetworkContentConverterProvider();
  }
}
