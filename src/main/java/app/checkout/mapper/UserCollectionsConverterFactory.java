package app.checkout.mapper;

/**
 * Stateless factory for UserCollectionsConverter, shared through a holder singleton.
 */
public final class UserCollectionsConverterFactory implements dagger.internal.Factory<UserCollectionsConverter> {
  @Override
  public UserCollectionsConverter get() {
    return newInstance();
  }

  public static UserCollectionsConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCollectionsConverter newInstance() {
    // A new converter is built on each call.
    return new UserCollectionsConverter();
  }

  private static final class InstanceHolder {
    static final UserCollectionsConverterFactory INSTANCE = new UserCollectionsConverterFactory();
  }
}
