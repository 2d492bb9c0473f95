/*
 * Contract for tracking navigation entries and carrying them through a Bundle.
 */
package app.session3;

import android.os.Bundle;

public interface NavigationTracker {

    void restoreState(Bundle savedInstanceState);

    boolean isDuplicate(String tag);

    void saveState(Bundle outState);

    void setPendingEntry(String entry);
}
