/*
 * Wraps another StateListener, forwarding each start, stop and update to it. After a stop or
 * update, it sends a checkout page-view model to the analytics handler when the gate allows,
 * except for the first such callback after an orientation change. Orientation changes are recorded
 * as an ORIENTATION boolean in the saved Bundle by an observer on the orientation event stream.
 * The next check consumes that flag, and the observer is attached lazily, once for each new
 * lifecycle owner.
 */
package app.alerts;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.checkout5.EventTrigger;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;

public class OrientationAwareTracker implements StateListener {
  private final CheckoutEventHandler analytics;

  private final CheckoutSubmitter submitter;

  private final TrackingGate gate;

  private final StateListener delegate;

  private final Bundle savedState;

  private final EventTrigger orientationChanges;

  private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;

  /**
   * The owner the observer was last attached to, compared by identity; null until the first check.
   */
  private LifecycleOwner observedOwner;

  public OrientationAwareTracker(CheckoutEventHandler analytics,
      CheckoutSubmitter submitter,
      TrackingGate gate,
      StateListener delegate,
      Bundle savedState,
      EventTrigger orientationChanges,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider) {
    this.analytics = analytics;
    this.submitter = submitter;
    this.gate = gate;
    this.delegate = delegate;
    this.savedState = savedState;
    this.orientationChanges = orientationChanges;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  // returns false once after an orientation change was recorded, clearing the flag
  private boolean consumeOrientationFlag() {
    LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();
    OrientationAwareTracker tracker = this;
    // An observer is registered only once per lifecycle owner, so repeated stops and updates do
    // not add further observers.
    if (lifecycleOwner != observedOwner) {
      observedOwner = lifecycleOwner;
      orientationChanges.getEvent().observe(lifecycleOwner, tracker::markOrientationChange);
    }
    // Reading and then removing the flag means only one callback is skipped per orientation
    // change. For example, after a change is recorded, the next onStopped gets false and clears
    // the flag, and the onUpdated after it tracks again.
    boolean isRebuilding = savedState.getBoolean("ORIENTATION");
    savedState.remove("ORIENTATION");
    return !isRebuilding;
  }

  private void markOrientationChange(Object ignored) {
    savedState.putBoolean("ORIENTATION", true);
  }

  @Override
  public void onStarted() {
    delegate.onStarted();
  }

  @Override
  public void onStopped() {
    delegate.onStopped();
    // && evaluates consumeOrientationFlag first, so the flag is cleared and the observer attached
    // even when the gate is disabled.
    if (consumeOrientationFlag() && gate.isEnabled()) {
      analytics.handle(submitter.submit());
    }
  }

  @Override
  public void onUpdated(CmsView view,
      ModelListener listener,
      ProgressView progress,
      boolean visible) {
    delegate.onUpdated(view, listener, progress, visible);
    if (consumeOrientationFlag() && gate.isEnabled()) {
      analytics.handle(submitter.submit());
    }
  }
}
