package session;

import android.os.Bundle;

/**
 * Carries the home page's fragment states across the activity's recreation: restoreState takes
 * them from the saved instance state, saveState puts them back into the outgoing one.
 */
public class FragmentStateHelper {

    private static final String KEY_FRAGMENT_STATES = "session.FragmentStateHelper.states";

    private final Bundle fragmentStates = new Bundle();

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        Bundle saved = savedInstanceState.getBundle(KEY_FRAGMENT_STATES);
        if (saved != null) {
            fragmentStates.clear();
            fragmentStates.putAll(saved);
        }
    }

    public void saveState(Bundle outState) {
        if (outState != null) {
            outState.putBundle(KEY_FRAGMENT_STATES, new Bundle(fragmentStates));
        }
    }
}
