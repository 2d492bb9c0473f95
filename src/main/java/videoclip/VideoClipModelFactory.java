/*
 * Supplies a new VisibilityController on every get(). The factory itself is a single shared
 * instance, which the JVM creates when getInstance() first loads InstanceHolder.
 */
package videoclip;

import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import dagger.internal.Factory;

public final class VideoClipModelFactory implements Factory<VisibilityController> {
  public static VideoClipModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VisibilityController newInstance() {
    return new VisibilityController();
  }

  @Override
  public VisibilityController get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final VideoClipModelFactory INSTANCE = new VideoClipModelFactory();
  }
}
