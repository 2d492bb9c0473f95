package app.checkout.mapper;

/**
 * Stateless factory for VideoClipModuleW600dpBinding, shared through a holder singleton.
 */
public final class VideoClipModuleW600dpBindingFactory implements dagger.internal.Factory<VideoClipModuleW600dpBinding> {
  @Override
  public VideoClipModuleW600dpBinding get() {
    return newInstance();
  }

  public static VideoClipModuleW600dpBindingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoClipModuleW600dpBinding newInstance() {
    // Every call constructs a new binding.
    return new VideoClipModuleW600dpBinding();
  }

  private static final class InstanceHolder {
    static final VideoClipModuleW600dpBindingFactory INSTANCE = new VideoClipModuleW600dpBindingFactory();
  }
}
