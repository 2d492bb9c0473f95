package app.checkout.mapper;

/**
 * Stateless factory for MediaLoader, shared through a holder singleton.
 */
public final class MediaLoaderFactory implements dagger.internal.Factory<MediaLoader> {
  @Override
  public MediaLoader get() {
    return newInstance();
  }

  public static MediaLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaLoader newInstance() {
    // Every call builds a new MediaLoader.
    return new MediaLoader();
  }

  private static final class InstanceHolder {
    static final MediaLoaderFactory INSTANCE = new MediaLoaderFactory();
  }
}
