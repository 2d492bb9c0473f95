/*
 * Base for video page presenters that holds the fragment and the autoplay flag. It gives empty
 * onPause, onResume and onDestroyView, while handleBackPress and onViewCreated stay abstract.
 */
package app.videopage;

import com.evtetra.productdetail.videoPage.WatchVideoBaseFragment;

public abstract class BaseVideoPresenter
    implements VideoPageLifecycle {

  protected WatchVideoBaseFragment view;
  protected final boolean autoPlay;

  public BaseVideoPresenter(WatchVideoBaseFragment view, boolean autoPlay) {
    this.view = view;
    this.autoPlay = autoPlay;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onDestroyView() {
  }
}
