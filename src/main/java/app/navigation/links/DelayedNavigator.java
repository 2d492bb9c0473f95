package app.navigation.links;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evtetra.common.support.espresso.EspressoIdlingResource;

import navigation.NavigationModel;

/**
 * Delays native navigation by 250 ms and drops it if the lifecycle has fallen below STARTED by
 * then.
 */
public class DelayedNavigator implements ContentNavigator {

    private final UrlTypeClassifier classifier;
    private final ContentNavigator delegate;
    private final Handler handler;
    private final Lifecycle lifecycle;
    private boolean pending;

    public DelayedNavigator(final ContentNavigator delegate, final UrlTypeClassifier classifier, final Handler handler, final LifecycleOwner lifecycleOwner) {
        this.delegate = delegate;
        this.classifier = classifier;
        this.handler = handler;
        lifecycle = lifecycleOwner.getLifecycle();
    }

    private void navigateWhenStarted(final NavigationModel navigatorModel) {
        // Balances the increment made when posting, whether or not navigation goes ahead.
        pending = false;
        EspressoIdlingResource.decrement();

        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            delegate.setEventListener(navigatorModel);
        }
    }

    @Override
    public void onClosed() {
        delegate.onClosed();
    }

    @Override
    public void setEventListener(final NavigationModel navigatorModel) {
        // Cancels any pending navigation so only the latest request runs. The canceled callback's
        // increment is balanced by a decrement here.
        if (pending) {
            pending = false;
            EspressoIdlingResource.decrement();
        }
        handler.removeCallbacksAndMessages(null);

        // A model without a content type (a named screen, such as the next-gen view) goes on at once.
        if (navigatorModel.contentType != null && classifier.isNativeContentType(navigatorModel)) {
            EspressoIdlingResource.increment();
            pending = true;
            // The idling resource stays busy during the delay, so UI tests wait for it.
            handler.postDelayed(() -> navigateWhenStarted(navigatorModel), 250);
        } else {
            delegate.setEventListener(navigatorModel);
        }
    }
}
