package app.listing.tracking;

import com.evtetra.cms.CmsPresenter;

/**
 * Sets the config of an already created {@link SearchTracker}.
 */
public final class TrackerConfigInjector {

  /**
   * Overwrites the config passed to the constructor; instance must be non-null.
   */
  public static void injectConfig(SearchTracker instance, CmsPresenter cmsPresenter) {
    instance.config = cmsPresenter;
  }
}
