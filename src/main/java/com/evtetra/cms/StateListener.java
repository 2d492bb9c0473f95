/*
 * Listener for update, start and stop events; onUpdated carries the CmsView, ModelListener,
 * ProgressView and a refreshing flag. NO_OP ignores every call, for callers that need no reaction.
 */
package com.evtetra.cms;

public interface StateListener {
  StateListener NO_OP = new StateListener() {
    @Override
    public void onUpdated(CmsView view, ModelListener listener, ProgressView progress, boolean refreshing) {
      // do nothing
    }

    @Override public void onStarted() {
      // do nothing
    }

    @Override public void onStopped() {
      // do nothing
    }
  };

  void onUpdated(CmsView view, ModelListener listener, ProgressView progress, boolean refreshing);

  void onStarted();

  void onStopped();
}
