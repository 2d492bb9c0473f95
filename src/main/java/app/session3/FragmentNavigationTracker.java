/*
 * Mirrors an activity's fragment back stack with a stack of strings. A caller sets a pending
 * entry; when the back stack grows, that entry is pushed, and when it shrinks, one string is
 * popped per removed entry. entryCount keeps the last size seen, so each change can be compared
 * against it. saveState and restoreState carry the stack and the count through a Bundle under
 * fixed keys.
 */
package app.session3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;
import java.util.Stack;

public class FragmentNavigationTracker implements NavigationTracker, FragmentManager.OnBackStackChangedListener {

    /**
     * restoreState replaces this stack wholesale, which is why the field is not final.
     */
    Stack<String> stack = new Stack<>();
    /**
     * The back stack size at the last change, compared with each new size to choose between push
     * and pop.
     */
    int entryCount;
    private String pendingEntry;
    private final AppCompatActivity activity;

    public FragmentNavigationTracker(AppCompatActivity activity) {
        this.activity = activity;
        // Seeding from the current size means the first change is compared with the real size
        // rather than zero.
        entryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        activity.getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    // Drops one stack entry per back stack entry that was removed; an empty back stack clears everything.
    private void popEntries(int newEntryCount) {
        if (!stack.isEmpty()) {
            if (newEntryCount == 0) {
                stack.clear();
                pendingEntry = "";
            } else {
                // Pops one entry per removed back stack entry: going from 5 to 3 pops 2. Popping
                // stops early if fewer entries remain.
                int dropItems = entryCount - newEntryCount;
                for (int i = 0; i < dropItems && !stack.isEmpty(); i++) {
                    stack.pop();
                }
            }
        }
    }

    /**
     * Pushes null if setPendingEntry was never called, and an empty string if nothing was set
     * since the last push.
     */
    private void pushPendingEntry() {
        stack.add(pendingEntry);
        pendingEntry = "";
    }

    @Override
    public void restoreState(final Bundle savedInstanceState) {
        if (ReferenceCheckerHelper.isNotNull(savedInstanceState)) {
            entryCount = savedInstanceState.getInt("navigation_entry_count_key");
            final List<String> list = (List<String>) savedInstanceState.getSerializable("navigation_stack_key");
            stack = new Stack<>();

            if (ReferenceCheckerHelper.isNonEmptyCollection(list)) {
                stack.addAll(list);
            }
        }
    }

    @Override
    public boolean isDuplicate(final String tag) {
        // Returns true for a null or empty tag or an empty stack. Otherwise it is true only for
        // non-blank text that differs from the top. For example, with top "home", tag "cart" gives
        // true and tag "home" gives false.
        return (ReferenceCheckerHelper.isNullOrEmpty(tag) || stack.empty() || ReferenceCheckerHelper.hasNonBlankText(tag) && !tag.equals(stack.peek()));
    }

    @Override
    public void saveState(final Bundle outState) {
        if (ReferenceCheckerHelper.isNotNull(outState)) {
            outState.putSerializable("navigation_stack_key", stack);
            outState.putInt("navigation_entry_count_key", entryCount);
        }
    }

    @Override
    public void setPendingEntry(String entry) {
        pendingEntry = entry;
    }

    @Override
    public void onBackStackChanged() {
        int newEntryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        // Growth of any size pushes a single entry, so going from 1 to 3 adds one string. Equal
        // sizes change nothing.
        if (entryCount > newEntryCount) {
            popEntries(newEntryCount);
        } else if (entryCount < newEntryCount) {
            pushPendingEntry();
        }
        entryCount = newEntryCount;
    }
}
