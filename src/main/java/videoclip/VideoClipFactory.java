/*
 * Supplies VideoClipBinder instances for Dagger. Each get() takes one VideoClipPresenter from
 * presenterProvider and one VideoClipPresenter2 from modelProvider, and passes them to the
 * binder's constructor in that order. create() is the only entry point, because the constructor is
 * private, and newInstance builds a binder from instances already in hand.
 */
package videoclip;

import com.evtetra.cms.modules.modules.videoclip.VideoClipBinder;
import com.evtetra.cms.modules.modules.videoclip.VideoClipPresenter;
import com.evtetra.cms.modules.modules.videoclip.VideoClipPresenter2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoClipFactory implements Factory<VideoClipBinder> {
  private final Provider<VideoClipPresenter> presenterProvider;

  private final Provider<VideoClipPresenter2> modelProvider;

  private VideoClipFactory(Provider<VideoClipPresenter> presenterProvider,
      Provider<VideoClipPresenter2> modelProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
  }

  public static VideoClipFactory create(Provider<VideoClipPresenter> presenterProvider,
      Provider<VideoClipPresenter2> modelProvider) {
    return new VideoClipFactory(presenterProvider, modelProvider);
  }

  public static VideoClipBinder newInstance(VideoClipPresenter presenter,
      VideoClipPresenter2 model) {
    return new VideoClipBinder(presenter, model);
  }

  @Override
  public VideoClipBinder get() {
    return newInstance(presenterProvider.get(), modelProvider.get());
  }
}
