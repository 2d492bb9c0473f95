package back.animation;

import androidx.activity.BackEventCompat;

/**
 * Callbacks for one back gesture: started, then any number of progress updates, ending in either
 * cancelled or invoked.
 */
public interface BackCallbackListener {

    void onBackStarted();

    /**
     * @param backEvent Information about the back gesture’s progress (swipe distance, touch location, etc...).
     */
    void onBackProgressed(BackEventCompat backEvent);

    /**
     * @param backEvent Information about the back gesture’s progress (swipe distance, touch location, etc...).
     */
    void onBackCancelled(BackEventCompat backEvent);

    void onBackInvoked();
}
