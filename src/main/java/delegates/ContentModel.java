package delegates;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import app.fragment.BaseScreenFragment;
import tracking.ActivityTracker;
import tracking.Refreshable;

/**
 * The activity's own content delegate: it follows the activity from creation to destruction and,
 * on refresh, asks the screens the activity shows (its resumed screen fragments) to load their
 * content again. Only a weak reference is kept, so a destroyed activity is never held.
 */
public class ContentModel implements Refreshable, ActivityTracker {

    private WeakReference<Activity> activity = new WeakReference<>(null);

    @Override
    public void onActivityCreated(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity.get() == activity) {
            this.activity = new WeakReference<>(null);
        }
    }

    /**
     * Does nothing when no live activity is followed (before onCreate or after onDestroy).
     */
    @Override
    public void refresh() {
        Activity current = activity.get();
        if (current instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseScreenFragment && fragment.isResumed()) {
                    ((BaseScreenFragment) fragment).onRefresh();
                }
            }
        }
    }
}
